// The outlined StringBuilder helper (R8) that the first commit's SportsTabItems.toString calls under
// this name: starts a builder with a label, a value, a label, a value and a label.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start, String first, String label, String second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }
}
