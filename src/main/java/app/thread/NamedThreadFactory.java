/*
 * Creates threads through the default factory from Executors, wraps each task in WrappedRunnable,
 * and gives every thread one fixed name.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import tasks.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new WrappedRunnable(runnable));
        // No counter is appended, so all threads from one factory share this name.
        thread.setName(threadName);
        return thread;
    }
}
