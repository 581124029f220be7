/*
 * The priority is set on the thread that runs the wrapper, just before the wrapped task starts,
 * and is not restored after the task returns.
 */
package tasks;

import android.os.Process;

/**
 * Runs the wrapped runnable at the default thread priority, whatever the priority of the thread that
 * created the thread running it.
 */
public final class WrappedRunnable implements Runnable {

	public final Runnable runnable;

	public WrappedRunnable(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
		runnable.run();
	}

}
