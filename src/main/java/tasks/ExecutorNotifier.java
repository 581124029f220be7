/*
 * When a task completes, hands a notify runnable to the executor, unless no result callback was
 * given.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorNotifier implements OnCompleteListener {

	public final Object lock = new Object();
	public final Executor executor;

	public final ResultCallback listener;

	public ExecutorNotifier(DirectExecutor executor, ResultCallback listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task task) {

		synchronized(lock) {
			if(listener == null) {
				return;
			}
		}

		// The runnable is handed over outside the lock, so the lock is not held while it runs.
		executor.execute(new NotifyCompleteRunnable(this, task));

	}

}
