/*
 * Only a successful task leads to a success-notify runnable on the executor, and only when a
 * listener is set. The listener check is done under the lock, and execute is called outside it.
 */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessNotifier implements OnCompleteListener {

	public final Object lock = new Object();
	public final Executor executor;

	public final OnSuccessListener listener;

	public SuccessNotifier(Executor executor, OnSuccessListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(Task task) {

		if(!task.isSuccessful()) return;

		synchronized(lock) {
			if(listener == null) {
				return;
			}
		}

		executor.execute(new NotifySuccessRunnable(this, task, 8));

	}

}
