// Stand-in for Google Mobile Ads' internal logger under the name the first commit calls: b = debug,
// h = warning with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class b40 {
    private static final String TAG = "Ads";

    private b40() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
