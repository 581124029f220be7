package collections;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class m_2 {
    public static final long b;
    public static final Pattern c;
    public static m_2 d;
    public final a.a_2 a;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // One hour in seconds, 3600.
        b = TimeUnit.SECONDS.convert(1L, timeUnit);
        c = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public m_2(a.a_2 clock) {
        this.a = clock;
    }

    public final boolean a(z9.a_2 entry) {
        // An entry with an empty d always yields true.
        if (TextUtils.isEmpty(entry.d)) {
            return true;
        }
        long j = entry.g;
        long j2 = entry.f;
        // Only throws if the clock is null; the time itself comes from System.currentTimeMillis().
        this.a.getClass();
        // True when f + g falls before now plus one hour, e.g. f=1000, g=500 gives 1500 < now +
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
