// The names NewsNotifier uses: the builder's own Notification (NotificationCompat.Builder's
// package-private mNotification) and the news item's publisher name.
package app.notification

import android.app.Notification
import androidx.core.app.NotificationBuilderFields
import androidx.core.app.NotificationCompat
import com.dravimex.app.model.NotificationNews

/**
 * Computed on every read through NotificationBuilderFields. An extension property has no backing
 * field, so nothing is stored here.
 */
internal val NotificationCompat.Builder.mNotification: Notification
    get() = NotificationBuilderFields.notificationOf(this)

/**
 * Another name for publisherName, which passes null through unchanged.
 */
internal val NotificationNews.PublisherName: String?
    get() = publisherName
