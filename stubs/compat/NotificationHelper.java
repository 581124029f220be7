// Facade for androidx.core.app.NotificationManagerCompat under the name MainActivity calls.
package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        manager = NotificationManagerCompat.from(context);
    }
}
