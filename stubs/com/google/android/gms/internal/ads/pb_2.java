// Stand-in for Play Core 1.x's internal logger (Play Core 1.x is not served on Maven Central), under
// the name its callers use: formats its messages with String.format and writes them to logcat
// under "PlayCore"; x = info, v = error, w = error with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Locale;

public final class pb_2 {

    private final String tag;

    public pb_2(String tag) {
        this.tag = tag;
    }

    private String format(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        return tag + " : " + text;
    }

    public int x(String message, Object... args) {
        return Log.i("PlayCore", format(message, args));
    }

    public int v(String message, Object... args) {
        return Log.e("PlayCore", format(message, args));
    }

    public int w(Throwable throwable, String message, Object... args) {
        return Log.e("PlayCore", format(message, args), throwable);
    }
}
