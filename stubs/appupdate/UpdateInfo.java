// Facade for com.google.android.play.core.appupdate.AppUpdateInfo (app-update 2.1.0) under the name
// MainActivity calls: "availability" is updateAvailability(); pendingIntentFor is non-null when the
// update type is allowed.
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateInfo {
    public final AppUpdateInfo info;
    public final int availability;

    public UpdateInfo(AppUpdateInfo info) {
        this.info = info;
        this.availability = info.updateAvailability();
    }

    public Object pendingIntentFor(UpdateOptions options) {
        // Returns the options object itself, not a PendingIntent.
        return info.isUpdateTypeAllowed(options.options) ? options : null;
    }
}
