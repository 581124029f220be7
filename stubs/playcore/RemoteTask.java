// Stand-in for Play Core 1.x's remote task base (Play Core 1.x is not served on Maven Central): a call
// (execute) to be run against a bound Play Store service; an exception it throws fails its task.
package playcore;

import tasks.TaskCompletionSource;

public abstract class RemoteTask implements Runnable {

    public final TaskCompletionSource source;

    public RemoteTask(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            source.trySetException(e);
        }
    }

    protected abstract void execute();
}
