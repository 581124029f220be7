// The outlined StringBuilder helper (R8) that the first commit's NewsPages.toString calls under this
// name: starts a builder with a label, a number, a label, a number and a label.
package androidx.recyclerview.widget;

public final class l_2 {
    private l_2() {
    }

    public static StringBuilder c(String start, int first, String label, int second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }
}
