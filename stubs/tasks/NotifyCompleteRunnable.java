// The runnable of the task library's ExecutorNotifier: hands the finished task to the notifier's callback.
package tasks;

public final class NotifyCompleteRunnable implements Runnable {
    private final ExecutorNotifier notifier;
    private final Task task;

    public NotifyCompleteRunnable(ExecutorNotifier notifier, Task task) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public void run() {
        notifier.listener.onComplete(task);
    }
}
