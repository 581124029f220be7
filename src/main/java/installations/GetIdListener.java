/*
 * Completes a caller-owned task with the installation id once a persisted entry reports an
 * accepted registration status. Any other status leaves the task pending and returns false, so the
 * caller keeps passing later states to this listener.
 */
package installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class GetIdListener implements StateListener {
    public final TaskCompletionSource<String> taskCompletionSource;

    public GetIdListener(TaskCompletionSource<String> result) {
        this.taskCompletionSource = result;
    }

    @Override
    public final boolean onStateReached(PersistedInstallationEntry response) {
        // Only status values 3, 4 and 5 pass the installation id to the result and count as handled.
        if (response.getRegistrationStatus() != 3) {
            if (response.getRegistrationStatus() != 4) {
                if (response.getRegistrationStatus() != 5) {
                    return false;
                }
            }
        }
        // trySetResult returns false instead of throwing when the task already has a result, so a
        // second matching state leaves the first id in place.
        taskCompletionSource.trySetResult(response.getFirebaseInstallationId());
        return true;
    }

    @Override
    public final boolean onException(Exception exc) {
        // Exceptions are never handled here.
        return false;
    }
}
