// Facade for kotlin.text.StringsKt under the name the first commit's code calls:
// x is contains (case-sensitive).
package oc;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean x(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
