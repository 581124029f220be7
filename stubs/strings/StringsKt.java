// Facade for kotlin.text.StringsKt under the package name braberex.CategoryFragment imports:
// contains(text, other) is the case-sensitive contains.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
