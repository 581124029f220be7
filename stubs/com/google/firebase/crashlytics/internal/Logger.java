// Stand-in for firebase-crashlytics' internal Logger (not served on Maven Central): writes
// Crashlytics' own log lines to logcat under the tag "FirebaseCrashlytics" (v = verbose,
// w = warning).
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void v(String text) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, text);
        }
    }

    public void w(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
