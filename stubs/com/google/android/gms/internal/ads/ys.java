// The runnable of the first commit's task library (tasks/ExecutorNotifier) under the name it calls:
// hands the finished task to the notifier's callback.
package com.google.android.gms.internal.ads;

import tasks.ExecutorNotifier;
import tasks.Task;

public final class ys implements Runnable {
    private final ExecutorNotifier notifier;
    private final Task task;

    public ys(ExecutorNotifier notifier, Task task) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public void run() {
        notifier.listener.onComplete(task);
    }
}
