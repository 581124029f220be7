// Facade for kotlin.text.StringsKt under the names the detail screen calls: split(text,
// delimiters) and contains(text, other), both case-sensitive.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
