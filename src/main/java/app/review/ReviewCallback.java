package app.review;

import com.google.android.gms.internal.ads.pb_2;

import tasks.TaskCompletionSource;

public final class ReviewCallback extends k8.d_2 {
    public final TaskCompletionSource listener;
    public final pb_2 logger;
    public final ReviewManager manager;

    /**
     * Holds the manager and completion source for the remote reply, and logs under its own tag.
     */
    public ReviewCallback(ReviewManager reviewManager, TaskCompletionSource taskCompletionSource) {
        pb_2 callbackLogger = new pb_2("OnRequestInstallCallback");
        this.manager = reviewManager;
        this.logger = callbackLogger;
        this.listener = taskCompletionSource;
    }
}
