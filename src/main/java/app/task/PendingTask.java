package app.task;

/**
 * The work CompletionTask runs on its worker thread once the operation has completed.
 */
public interface PendingTask extends Runnable {
}
