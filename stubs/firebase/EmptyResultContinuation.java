// Facade for FirebaseRemoteConfig.fetch's last step under the name MainActivity calls: a successful
// fetch ends in an empty result.
package firebase;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class EmptyResultContinuation implements SuccessContinuation<Void, Void> {
    @Override
    public Task<Void> then(Void unused) {
        return Tasks.forResult(null);
    }
}
