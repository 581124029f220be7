// Facade for com.google.android.play.core.internal.PlayCoreLogger (our stand-in) under the name
// MainActivity calls: x logs info, v logs an error.
package com.google.android.gms.internal.ads;

import com.google.android.play.core.internal.PlayCoreLogger;

public final class pb_2 {
    private final PlayCoreLogger logger;

    public pb_2(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public int x(String message, Object... args) {
        return logger.i(message, args);
    }

    public int v(String message, Object... args) {
        return logger.e(message, args);
    }
}
