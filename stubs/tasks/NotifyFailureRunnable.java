// The runnable of the task library's FailureNotifier, one of several kinds of which only kind 4
// is used: it hands the task's exception to the notifier's failure listener.
package tasks;

public final class NotifyFailureRunnable implements Runnable {
    private final FailureNotifier notifier;
    private final int kind;
    private final Task task;

    public NotifyFailureRunnable(FailureNotifier notifier, int kind, Task task) {
        this.notifier = notifier;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        notifier.listener.onFailure(task.getException());
    }
}
