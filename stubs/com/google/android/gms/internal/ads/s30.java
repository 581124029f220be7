// Stand-in for Google Mobile Ads' executors (a = background thread pool, b = serial executor).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s30 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private s30() {
    }
}
