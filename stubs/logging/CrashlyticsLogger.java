// Stand-in for firebase-crashlytics' internal Logger (not served on Maven Central), under the name
// its callers use: writes Crashlytics' own log lines to logcat under the tag "FirebaseCrashlytics"
// (log = verbose, logWarning = warning).
package logging;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");

    private final String tag;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public void log(String text) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, text);
        }
    }

    public void logWarning(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
