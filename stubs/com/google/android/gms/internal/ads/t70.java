// The listener queue of the first commit's task library (tasks/Task) under the name it uses: add
// queues a listener, c (also flush) flushes the queue.
package com.google.android.gms.internal.ads;

import tasks.OnCompleteListener;
import tasks.Task;

import java.util.ArrayDeque;

/**
 * The listeners a Task has not yet told of its completion. Each added listener is handed the task
 * once, on the first flush (c) after it was added; a flush while another is running leaves the
 * queue to that one.
 */
public final class t70 {

	public final Object lock = new Object();
	public final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();
	public boolean flushing;

	public final void add(OnCompleteListener listener) {
		synchronized(lock) {
			queue.add(listener);
		}
	}

	/** MainActivity's name for c. */
	public final void flush(Task task) {
		c(task);
	}

	public final void c(Task task) {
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
