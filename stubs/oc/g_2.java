// Facade for kotlin.text.StringsKt under the name the first commit's code calls: s is equals,
// v is replace.
package oc;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean s(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String v(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
