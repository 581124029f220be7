/*
 * Captures a throwable's message, class name, filtered trace and, recursively, its cause chain, so
 * each level goes through the same filter.
 */
package app.trace;

public final class ThrowableInfo {

    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable th, StackTraceFilter stackTraceFilter) {
        this.message = th.getLocalizedMessage();
        this.className = th.getClass().getName();
        this.stackTrace = stackTraceFilter.filter(th.getStackTrace());
        Throwable cause = th.getCause();
        // Recurses down the cause chain, so a chain of three throwables produces three linked
        // ThrowableInfo objects.
        this.cause = cause != null ? new ThrowableInfo(cause, stackTraceFilter) : null;
    }

}
