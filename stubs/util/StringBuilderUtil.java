// The shared string-building steps of the model classes' toString methods and of PriorityMapping's
// message: create starts a builder with a label, a value, a label, a value and a label; append adds
// a value, a label, a value and a label; finish adds a last value and the end; concat joins a text
// and a number.
package util;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder create(String start, String first, String label, String second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder create(String start, int first, String label, int second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }

    public static void append(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
