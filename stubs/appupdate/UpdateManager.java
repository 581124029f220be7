// Facade for com.google.android.play.core.appupdate.AppUpdateManager (app-update 2.1.0) under the name
// MainActivity calls; its info task is the app's tasks.Task.
package appupdate;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.HashMap;
import java.util.Map;

import listener.InstallStateListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class UpdateManager {
    public final AppUpdateManager manager;
    private final Map<InstallStateListener, InstallStateUpdatedListener> listeners = new HashMap<>();

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    public Task getUpdateInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        manager.getAppUpdateInfo().addOnCompleteListener(info -> {
            if (info.isSuccessful()) {
                source.trySetResult(new UpdateInfo(info.getResult()));
            } else {
                source.trySetException(info.getException());
            }
        });
        return source.task;
    }

    public void startUpdateFlow(UpdateInfo info, int type, Activity activity) {
        manager.startUpdateFlow(info.info, activity, UpdateOptions.ofType(type).options);
    }

    public void registerListener(InstallStateListener listener) {
        InstallStateUpdatedListener wrapper = listener::onStateUpdate;
        listeners.put(listener, wrapper);
        manager.registerListener(wrapper);
    }

    public void unregisterListener(InstallStateListener listener) {
        InstallStateUpdatedListener wrapper = listeners.remove(listener);
        if (wrapper != null) {
            manager.unregisterListener(wrapper);
        }
    }

    public void completeUpdate() {
        manager.completeUpdate();
    }
}
