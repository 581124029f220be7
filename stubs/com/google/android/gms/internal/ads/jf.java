// The runnable of the first commit's task library (tasks/FailureNotifier) under the name it calls,
// a merged lambda class whose case 4 (the only one called) hands the task's exception to the
// notifier's failure listener.
package com.google.android.gms.internal.ads;

import tasks.FailureNotifier;
import tasks.Task;

public final class jf implements Runnable {
    private final FailureNotifier notifier;
    private final int kind;
    private final Task task;

    public jf(FailureNotifier notifier, int kind, Task task) {
        this.notifier = notifier;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        notifier.listener.onFailure(task.getException());
    }
}
