// Stand-in for Play Core 1.x's task exception base (Play Core 1.x is not served on Maven Central),
// which ReviewException extends: a checked exception with its message.
package playcore;

public abstract class TaskException extends Exception {
    protected TaskException(String message) {
        super(message);
    }
}
