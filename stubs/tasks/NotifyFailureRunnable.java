// The runnable of the task library's FailureNotifier, a merged lambda class whose case 4 (the only one called) hands the task's exception to the
// notifier's failure listener.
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
