// The runnable of the task library's SuccessNotifier, one of several kinds of which only kind 8
// is used: it hands the task's result to the notifier's success listener.
package tasks;

public final class NotifySuccessRunnable implements Runnable {
    private final SuccessNotifier notifier;
    private final Task task;
    private final int kind;

    public NotifySuccessRunnable(SuccessNotifier notifier, Task task, int kind) {
        this.notifier = notifier;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        notifier.listener.onSuccess(task.getResult());
    }
}
