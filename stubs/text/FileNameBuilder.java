// The outlined string concatenation (R8) that the first commit's EventPersistence calls under this
// name: joins a prefix, a counter and a suffix into a file name.
package text;

public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static String concat(String prefix, String counter, String suffix) {
        return prefix + counter + suffix;
    }
}
