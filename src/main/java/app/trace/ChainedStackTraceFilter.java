/*
 * Shortens stack traces longer than 1024 frames, first with the given filters and then with a
 * middle-out trimmer limited to 1024. Traces of 1024 frames or fewer are returned unchanged.
 */
package app.trace;

public final class ChainedStackTraceFilter implements StackTraceFilter {

    public final StackTraceFilter[] filters;
    public final MiddleOutFilter trimmer;

    public ChainedStackTraceFilter(StackTraceFilter... stackTraceFilterArr) {
        this.filters = stackTraceFilterArr;
        this.trimmer = new MiddleOutFilter(1024);
    }

    // Applies the filters in turn until the trace has at most 1024 frames, then trims what is still too long.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Example: a 600-frame trace is returned as is, without any filter running.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] filteredStackTrace = stackTraceElementArr;
        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (filteredStackTrace.length <= 1024) {
                break;
            }
            filteredStackTrace = stackTraceFilter.filter(stackTraceElementArr);
        }
        // Example: if the filters still leave 3000 frames, the trimmer set up with 1024 handles
        // the result; a result of 1024 or fewer is returned as it is.
        return filteredStackTrace.length > 1024 ? this.trimmer.filter(filteredStackTrace) : filteredStackTrace;
    }
}
