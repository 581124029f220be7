// The runnable of the first commit's task library (tasks/SuccessNotifier) under the name it calls,
// a merged lambda class whose case 8 (the only one called) hands the task's result to the
// notifier's success listener.
package r5;

import tasks.SuccessNotifier;
import tasks.Task;

public final class n_2 implements Runnable {
    private final SuccessNotifier notifier;
    private final Task task;
    private final int kind;

    public n_2(SuccessNotifier notifier, Task task, int kind) {
        this.notifier = notifier;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        notifier.listener.onSuccess(task.getResult());
    }
}
