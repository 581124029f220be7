/*
 * Holds two shared static executors, a DirectExecutor and a MainThreadExecutor.
 */
package tasks;

public final class TaskExecutors {

	public static final DirectExecutor directExecutor = new DirectExecutor();

	public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();


}
