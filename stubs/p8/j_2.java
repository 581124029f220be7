// Stand-in for Play Core 1.x's task exception base (Play Core 1.x is not served on Maven Central),
// under the name ReviewException extends: a checked exception with its message.
package p8;

public abstract class j_2 extends Exception {
    protected j_2(String message) {
        super(message);
    }
}
