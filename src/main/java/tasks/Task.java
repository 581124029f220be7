/*
 * Holds a one-time result or exception under a lock. Completion sets isComplete once and then
 * flushes queued listeners outside the lock.
 */
package tasks;

public final class Task<ResultT> {

	public Exception exception;
	public boolean isComplete;

	public final Object lock = new Object();

	public final ListenerQueue listeners = new ListenerQueue();

	public Object result;


	public final Exception getException() {

		synchronized(lock) {
			return exception;
		}

	}

	/**
	 * Throws if the task is incomplete and wraps a stored exception in RuntimeExecutionException;
	 * otherwise returns the result.
	 */
	public final ResultT getResult() {
		synchronized(lock) {

			if(!isComplete) {
				throw new IllegalStateException("Task is not yet complete");
			}

			if(exception != null) {
				throw new RuntimeExecutionException(exception);
			}

			return (ResultT) result;
		}
	}

	public final boolean isSuccessful() {
		synchronized(lock) {
			return isComplete && exception == null;
		}
	}

	public final void setResult(Object result) {

		synchronized(lock) {

			if(isComplete) {
				throw new IllegalStateException("Task is already complete");
			}

			isComplete = true;
			this.result = result;

		}

		listeners.flush(this);

	}

	/**
	 * Re-flushes listeners only for a completed task; an incomplete task returns silently.
	 */
	public final void dispatch() {

		synchronized(lock) {

			if(!isComplete) {
				return;
			}

		}

		listeners.flush(this);
	}

}
