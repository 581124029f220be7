// The listener queue of the task library's Task: add queues a listener, flush flushes the queue.
package tasks;

import java.util.ArrayDeque;

/**
 * The listeners a Task has not yet told of its completion. Each added listener is handed the task
 * once, on the first flush after it was added; a flush while another is running leaves the
 * queue to that one.
 */
public final class ListenerQueue {

	public final Object lock = new Object();
	public final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();
	public boolean flushing;

	public final void add(OnCompleteListener listener) {
		synchronized(lock) {
			queue.add(listener);
		}
	}

	public final void flush(Task task) {
		synchronized(lock) {
			if(flushing) {
				return;
			}
			flushing = true;
		}
		while(true) {
			OnCompleteListener listener;
			synchronized(lock) {
				listener = queue.poll();
				if(listener == null) {
					flushing = false;
					return;
				}
			}
			listener.onComplete(task);
		}
	}

}
