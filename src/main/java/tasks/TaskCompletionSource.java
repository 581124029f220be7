package tasks;

/**
 * Producer side of a Task where the first set call wins; setThrowable throws when late, while the
 * try variants silently return.
 */
public final class TaskCompletionSource {

	public final Task task;

	public TaskCompletionSource() {
		this.task = new Task<>();
	}

	/**
	 * Completes the task with an exception; fails if the task is already complete
	 *
	 * @param exception the exception object
	 */
	public final void setThrowable(Exception exception) {

		Task task = this.task;

		synchronized(task.lock) {
			if(task.isComplete) {
				throw new IllegalStateException("Task is already complete");
			}
			task.isComplete = true;
			task.exception = exception;
		}

		// Listeners are notified after the lock is released, so the lock is not held while they
		// run.
		task.listeners.flush(task);

	}

	/**
	 * Completes the task with an exception
	 *
	 * @param exception the exception object
	 */
	public final void trySetException(Exception exception) {

		Task task = this.task;

		synchronized(task.lock) {

			if(task.isComplete) {
				return;
			}

			task.isComplete = true;
			task.exception = exception;

		}

		task.listeners.flush(task);

	}

	/**
	 * Completes the task with a result
	 *
	 * @param result the result object
	 */
	public final void trySetResult(Object result) {

		Task task = this.task;

		// A null result still completes the task, and it then counts as successful.
		synchronized(task.lock) {

			if(task.isComplete) {
				return;
			}

			task.isComplete = true;
			task.result = result;

		}

		task.listeners.flush(task);

	}

}
