// Facade for Firebase Remote Config's fetch continuation (ConfigFetchHandler.fetchIfCacheExpiredAndNotThrottled)
// under the name MainActivity calls: fetches with the given minimum interval from our stand-in.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

public final class FetchContinuation implements Continuation<Object, Task<Void>> {
    private final a_2 handler;
    private final long interval;

    public FetchContinuation(a_2 handler, long interval) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public Task<Void> then(Task<Object> cached) {
        return handler.config.fetch(interval);
    }
}
