// The shared first step of the model classes' toString methods: create starts a builder with a
// label, a value, a label, a value and a label.
package util;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder create(String start, String first, String label, String second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }
}
