package tasks;

import com.google.android.gms.internal.ads.pm2;

/**
 * Shared executor instances, created once when the class loads and reused by every caller.
 */
public final class TaskExecutors {

	public static final pm2 directExecutor = new pm2();

	public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();


}
