// Facade for com.google.android.play.core.appupdate.AppUpdateManager (app-update 2.1.0) under the name
// MainActivity calls; its info task is the app's tasks.Task.
package appupdate;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class UpdateManager {
    public final AppUpdateManager manager;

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
        // The Task the library returns for the flow is dropped here, so the flow's outcome never
        // reaches the caller.
        manager.startUpdateFlow(info.info, activity, UpdateOptions.ofType(type).options);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    public void completeUpdate() {
        manager.completeUpdate();
    }
}
