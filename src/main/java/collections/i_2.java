package collections;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class i_2 implements l_2 {
    public final TaskCompletionSource<String> a;

    public i_2(TaskCompletionSource<String> result) {
        this.a = result;
    }

    @Override
    public final boolean a(PersistedInstallationEntry response) {
        // Only status values 3, 4 and 5 pass the installation id to the result and count as handled.
        if (response.getRegistrationStatus() != 3) {
            if (response.getRegistrationStatus() != 4) {
                if (response.getRegistrationStatus() != 5) {
                    return false;
                }
            }
        }
        a.trySetResult(response.getFirebaseInstallationId());
        return true;
    }

    @Override
    public final boolean b(Exception exc) {
        // Exceptions are never handled here.
        return false;
    }
}
