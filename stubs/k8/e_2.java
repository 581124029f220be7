// Stand-in for Play Core 1.x's remote task base (Play Core 1.x is not served on Maven Central), under
// the name its callers use: a call (a) to be run against a bound Play Store service; an exception it
// throws fails its task.
package k8;

import tasks.TaskCompletionSource;

public abstract class e_2 implements Runnable {

    public final TaskCompletionSource source;

    public e_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            a();
        } catch (Exception e) {
            source.trySetException(e);
        }
    }

    protected abstract void a();
}
