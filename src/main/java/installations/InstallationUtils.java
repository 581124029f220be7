package installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationUtils {
    public static final long AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS;
    public static final Pattern API_KEY_FORMAT;
    public static InstallationUtils instance;
    public final a.a_2 clock;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // One hour in seconds, 3600.
        AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS = TimeUnit.SECONDS.convert(1L, timeUnit);
        API_KEY_FORMAT = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public InstallationUtils(a.a_2 clock) {
        this.clock = clock;
    }

    public final boolean isAuthTokenExpired(z9.a_2 entry) {
        // An entry with no auth token (d) always yields true.
        if (TextUtils.isEmpty(entry.d)) {
            return true;
        }
        long creationTime = entry.g;
        long expiresIn = entry.f;
        // Only throws if the clock is null; the time itself comes from System.currentTimeMillis().
        this.clock.getClass();
        // True when f + g falls before now plus one hour, e.g. f=1000, g=500 gives 1500 < now +
        // 3600.
        return expiresIn + creationTime < AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS + TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
