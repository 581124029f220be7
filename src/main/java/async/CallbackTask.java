/*
 * Runnable that calls a task and reports its result or exception to a callback.
 */
package async;

import java.util.concurrent.Callable;

import tasks.Callback;

/**
 * Task with Callback
 */
public final class CallbackTask implements Runnable {

    public final Callable task;
    public final Callback callback;

    public CallbackTask(Callable task, Callback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {

        // An exception thrown by onSuccess itself is also caught and sent to onError; Errors are
        // not caught.
        try {
            callback.onSuccess(task.call());
        } catch (Exception e) {
            callback.onError(e);
        }

    }

}
