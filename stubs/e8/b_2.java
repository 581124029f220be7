// Facade for com.google.android.play.core.appupdate.AppUpdateManager (app-update 2.1.0) under the name
// the update prompt calls: b() completes the downloaded update, d(listener) unregisters the listener.
package e8;

import listener.InstallStateListener;

public interface b_2 {
    void b();

    void d(InstallStateListener listener);
}
