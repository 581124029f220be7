// Stand-in for Google Mobile Ads' internal logger: debug, and warning with its cause.
package app.ads;

import android.util.Log;

public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warning(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
