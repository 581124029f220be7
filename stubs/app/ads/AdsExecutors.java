// Stand-in for Google Mobile Ads' executors (a background thread pool and a serial executor).
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SERIAL = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
