/*
 * Nothing runs inline: even a call made on the main thread queues the command, which runs after
 * the current message finishes.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each command on the main thread, posted to its looper.
 */
public final class MainThreadExecutor implements Executor {

	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public final void execute(Runnable command) {
		handler.post(command);
	}

}
