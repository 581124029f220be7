// Facade for com.google.android.gms.tasks.Tasks.call under the name the splash screen calls.
package tasks;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner {
    public static <T> com.google.android.gms.tasks.Task<T> call(Callable<T> callable, Executor executor) {
        return Tasks.call(executor, callable);
    }
}
