package com.google.android.gms.tasks;

/** Stand-in for Google Play services' OnCompleteListener: called once a Task has completed. */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
