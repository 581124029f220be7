// Facade for com.google.android.gms.tasks.Task under the name MainActivity calls.
package gmstasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class GmsTask {
    public final Task<Object> task;

    public GmsTask(Task<Object> task) {
        this.task = task;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<Object, Task<R>> continuation) {
        return task.continueWithTask(executor, continuation);
    }
}
