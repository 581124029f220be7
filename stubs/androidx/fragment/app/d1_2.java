// The outlined StringBuilder helper (R8) that the first commit's NewsPages.toString calls under this
// name: appends a number and a closing text and returns the whole string.
package androidx.fragment.app;

public final class d1_2 {
    private d1_2() {
    }

    public static String a(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
