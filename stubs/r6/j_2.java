// Facade for play-services-tasks' TaskCompletionSource under the name the first commit's
// collections.i_2 calls: d = trySetResult.
package r6;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2<T> extends TaskCompletionSource<T> {
    public boolean d(T result) {
        return trySetResult(result);
    }
}
