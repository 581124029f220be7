// The string concatenation EventPersistence names its event files with: joins a prefix, a counter
// and a suffix into a file name.
package text;

public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static String concat(String prefix, String counter, String suffix) {
        return prefix + counter + suffix;
    }
}
