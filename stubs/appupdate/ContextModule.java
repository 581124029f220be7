// Facade for Play in-app update's context module (app-update 2.1.0) under the name MainActivity calls.
package appupdate;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
