// Facade for com.google.android.play.core.appupdate.AppUpdateOptions (app-update 2.1.0) under the name MainActivity calls.
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateOptions {
    public final AppUpdateOptions options;

    private UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    public static UpdateOptions ofType(int type) {
        return new UpdateOptions(AppUpdateOptions.defaultOptions(type));
    }
}
