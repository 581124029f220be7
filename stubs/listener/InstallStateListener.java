// Facade for com.google.android.play.core.install.InstallStateUpdatedListener (app-update 2.1.0) under
// the name MainActivity implements; appupdate.UpdateManager wraps it for the served manager.
package listener;

public interface InstallStateListener {
    void onStateUpdate(Object state);
}
