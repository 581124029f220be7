package collections;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class m_2 {
    public static final long b;
    public static final Pattern c;
    public static m_2 d;
    public final Clock a;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // One hour in seconds, 3600.
        b = TimeUnit.SECONDS.convert(1L, timeUnit);
        c = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public m_2(Clock clock) {
        this.a = clock;
    }

    public final boolean a(PersistedInstallationEntry entry) {
        // An entry with an empty auth token always yields true.
        if (TextUtils.isEmpty(entry.getAuthToken())) {
            return true;
        }
        long j = entry.getTokenCreationEpochInSecs();
        long j2 = entry.getExpiresInSecs();
        // Only throws if the clock is null; the time itself comes from System.currentTimeMillis().
        this.a.getClass();
        // True when lifetime plus creation time falls before now plus one hour, e.g. 1000 + 500 < now +
        // 3600.
        return j2 + j < b + TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * kotlin.collections.CollectionsKt.toMutableList under the name the first commit's list screens
     * call on this class (R8 gave both classes this name).
     */
    public static <T> java.util.ArrayList<T> J(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }
}
