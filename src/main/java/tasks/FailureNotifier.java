/*
 * Skips successful tasks and otherwise passes a failure-notify runnable to the executor, but only
 * when a listener is set.
 */
package tasks;

import java.util.concurrent.Executor;

public final class FailureNotifier implements OnCompleteListener {

	public final Object lock = new Object();
	public final Executor executor;

	public final OnFailureListener listener;

	public FailureNotifier(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task task) {

		if(task.isSuccessful()) return;

		synchronized(lock) {
			if(listener == null) {
				return;
			}
		}

		// The runnable is handed over outside the lock, so no lock is held while it runs.
		executor.execute(new NotifyFailureRunnable(this, 4, task));

	}

}
