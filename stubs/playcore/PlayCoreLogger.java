// Stand-in for Play Core 1.x's internal logger (Play Core 1.x is not served on Maven Central):
// formats its messages with String.format and writes them to logcat under "PlayCore".
package playcore;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {

    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    private String format(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        return tag + " : " + text;
    }

    public int info(String message, Object... args) {
        return Log.i("PlayCore", format(message, args));
    }

    public int error(String message, Object... args) {
        return Log.e("PlayCore", format(message, args));
    }

    public int error(Throwable throwable, String message, Object... args) {
        return Log.e("PlayCore", format(message, args), throwable);
    }
}
