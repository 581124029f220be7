package tasks;

/**
 * Shared executor instances, created once when the class loads and reused by every caller.
 */
public final class TaskExecutors {

	public static final java.util.concurrent.Executor directExecutor = Runnable::run;

	public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();


}
