/*
 * Returns the trace itself when it fits and otherwise a new array of exactly maxFrames frames. A
 * maxFrames of 0 gives an empty array for any non-empty trace.
 */
package app.trace;

/**
 * Trims a stack trace longer than maxFrames to its first and last frames, keeping the front half
 * (rounded up) and the back half, and dropping the middle.
 */
public final class MiddleOutFilter implements StackTraceFilter {

    public final int maxFrames;

    public MiddleOutFilter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= maxFrames) {
            return stackTraceElementArr;
        }
        // With 20 frames and maxFrames 5, backHalf is 2 and frontHalf is 3, so frames 0 to 2 and
        // 18 to 19 are kept.
        int backHalf = maxFrames / 2;
        int frontHalf = maxFrames - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(stackTraceElementArr, 0, trimmed, 0, frontHalf);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
