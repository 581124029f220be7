/*
 * Decides from a persisted installation entry whether its auth token is to be treated as expired,
 * with a one-hour margin before the real end of its lifetime. A missing token counts as expired at
 * once. Otherwise the token's creation time plus its lifetime, both in seconds, is compared with
 * the current wall-clock time converted to seconds.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationUtils {
    public static final long AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS;
    /**
     * Matches only a whole string of 39 characters: a capital A followed by 38 letters, digits,
     * underscores or hyphens.
     */
    public static final Pattern API_KEY_FORMAT;
    public static InstallationUtils instance;
    public final Clock clock;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // One hour in seconds, 3600.
        AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS = TimeUnit.SECONDS.convert(1L, timeUnit);
        API_KEY_FORMAT = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public InstallationUtils(Clock clock) {
        this.clock = clock;
    }

    /**
     * A token created at 10000 that lasts 7200 seconds ends at 17200; it counts as expired from
     * now = 13601 on, since 17200 < 13601 + 3600 = 17201.
     */
    public final boolean isAuthTokenExpired(PersistedInstallationEntry entry) {
        // An entry with an empty auth token always yields true.
        if (TextUtils.isEmpty(entry.getAuthToken())) {
            return true;
        }
        long creationTime = entry.getTokenCreationEpochInSecs();
        long expiresIn = entry.getExpiresInSecs();
        // Only throws if the clock is null; the time itself comes from System.currentTimeMillis().
        this.clock.getClass();
        // True when lifetime plus creation time falls before now plus one hour, e.g. 1000 + 500 < now +
        // 3600.
        return expiresIn + creationTime < AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS + TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
