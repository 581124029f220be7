// The runnable of the task library's SuccessNotifier, a merged lambda class whose case 8 (the only one called) hands the task's result to the
// notifier's success listener.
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
