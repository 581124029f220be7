// Access to NotificationCompat.Builder's own Notification (the package-private field
// mNotification, whose icon and when build() reads), for NewsNotifier.
package androidx.core.app;

import android.app.Notification;

public final class NotificationBuilderFields {
    private NotificationBuilderFields() {
    }

    public static Notification notificationOf(NotificationCompat.Builder builder) {
        return builder.mNotification;
    }
}
