/*
 * Builds and posts one notification for a news item; tapping it opens MainActivity with that
 * item's id. The layout depends on the input: a bitmap with the "enable_big_notification"
 * preference set gives a big-picture notification, a bitmap with the preference off gives big text
 * with the bitmap as large icon, and no bitmap gives big text with the launcher icon. Every path
 * then reads "silent_notification", sets up the shared channel on Android O and later or clears
 * the sound on older versions, and posts under a time-based id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dravimex.app.MainActivity
import com.dravimex.app.R
import com.dravimex.app.model.NotificationNews

class NewsNotifier(private val mContext: Context) {
    /**
     * One channel id serves all three layouts, so on Android O and later the channel settings made
     * below apply to every notification this class posts.
     */
    private val channelId = "Dravimex_NEWS_Alerts"
	private val boldSpan = StyleSpan(Typeface.BOLD)
    
    fun showNotification(
        newsItem: NotificationNews,
        notifyID: String,
        bitmap: Bitmap?
    ) {
        val notificationIntent = Intent(mContext, MainActivity::class.java)
		// These extras reach MainActivity when the notification is tapped; come_from is always 101
		// on this path.
		notificationIntent.putExtra("come_from", 101);
		notificationIntent.putExtra("notification_id", newsItem.id);
		notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
			Intent.FLAG_ACTIVITY_SINGLE_TOP
		// Clearing the task needs a new task; the main screen then opens alone in it.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
		// PendingIntents are matched by action but not by extras, and the request code below is
		// always 0, so a distinct action per publish date keeps a separate intent per item. Two
		// items with the same datePublished share one PendingIntent, and FLAG_UPDATE_CURRENT gives
		// it the newer notification_id, so tapping the older notification opens the newer item.
		notificationIntent.setAction(newsItem.datePublished.toString())

		val pendingIntent =
			PendingIntent.getActivity(
				mContext,
				0,
				notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT or
				PendingIntent.FLAG_IMMUTABLE
			)

        if (bitmap != null) {
			val builder = NotificationCompat.Builder(
				mContext,
				this.channelId
			)
			// Preferences are read on each call, so a changed setting applies from the next
			// notification onward.
			val prefs: SharedPreferences =
				mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
			if (prefs.getBoolean("enable_big_notification", false)) {
				// The builder's own Notification is edited directly for icon and time. Both values
				// are overwritten further down, so the ones that show are ic_notification and the
				// current time.
				val notification = builder.mNotification
				notification.icon = R.mipmap.ic_launcher
				builder.setTicker(newsItem.getCategoryName())
				notification.`when` = 0
				builder.setAutoCancel(true)
				builder.setContentText(newsItem.getCategoryName())
				// Priority only matters below Android O; from O on, the channel importance chosen
				// below decides how prominently the notification appears.
				builder.priority = NotificationCompat.PRIORITY_MAX
				builder.setContentIntent(pendingIntent)
				// The bitmap appears both as the expanded picture and as the large icon.
				val style = NotificationCompat.BigPictureStyle()
				style.bigPicture(bitmap)

				builder.setStyle(style)
				notification.`when` = System.currentTimeMillis()

				notification.icon = R.drawable.ic_notification
				builder.setLargeIcon(bitmap)
				builder.setColor(
					ContextCompat.getColor(
						mContext,
						R.color.md_theme_light_surfaceTint
					)
				)
				builder.setContentTitle(newsItem.title)
				builder.setContentText(newsItem.getCategoryName())
				val newLNotification = builder.build()
				val notificationManager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
				// The channel is created on every call; creating one whose id already exists adds
				// no second channel, so one channel is kept.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					val name: CharSequence =
						mContext.getString(R.string.channel_name)
					var ncBuilder: NotificationChannel? = null
					val prefs: SharedPreferences =
						mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
					if (prefs.getBoolean("silent_notification", false)) {
						// Silent mode lowers importance and removes the channel sound; otherwise
						// the channel has high importance and its default sound.
						ncBuilder = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
						ncBuilder.setSound(null, null)
					} else {
						ncBuilder = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
					}

					ncBuilder.enableLights(true)
					notificationManager.createNotificationChannel(ncBuilder)
				} else {
					val prefs: SharedPreferences =
						mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
					if (prefs.getBoolean("silent_notification", false)) {
						// Below O there are no channels, so silence is applied to the built
						// notification itself.
						newLNotification.sound = null
					}
				}
				// The id is the current time cut to its low 32 bits, so it can be negative. Posts
				// in different milliseconds normally get separate entries, while two in the same
				// millisecond share an id and the later one replaces the earlier.
				notificationManager.notify(System.currentTimeMillis().toInt(), newLNotification)
			} else {
				// With the preference off, the expanded view shows the publisher name with the
				// title as summary, and the bitmap only as the large icon.
				val bigTextStyle = NotificationCompat.BigTextStyle()
				bigTextStyle.bigText(newsItem.PublisherName)
				bigTextStyle.setSummaryText(newsItem.title)
				val notification = builder.mNotification
				notification.icon = R.mipmap.ic_launcher
				builder.setTicker(newsItem.getCategoryName())
				notification.`when` = 0
				builder.setAutoCancel(true)
				builder.setContentText(newsItem.getCategoryName())
				builder.priority = NotificationCompat.PRIORITY_MAX
				builder.setContentIntent(pendingIntent)

				builder.setStyle(bigTextStyle)
				notification.`when` = System.currentTimeMillis()

				notification.icon = R.drawable.ic_notification
				builder.setLargeIcon(bitmap)
				builder.setColor(
					ContextCompat.getColor(
						mContext,
						R.color.md_theme_light_surfaceTint
					)
				)
				builder.setContentTitle(newsItem.title)
				val newLNotification = builder.build()
				val notificationManager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					val name: CharSequence =
						mContext.getString(R.string.channel_name)
					// On this path silent mode only lowers importance: the channel sound is not
					// cleared as on the other two paths, and vibration is enabled for both
					// choices.
					val ncBuilder = run {
						val prefs: SharedPreferences =
							mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
						if (prefs.getBoolean("silent_notification", false)) {
							NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
						} else {
							NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
						}
					}
					ncBuilder.enableVibration(true)
					ncBuilder.enableLights(true)
					notificationManager.createNotificationChannel(ncBuilder)
				} else {
					val prefs: SharedPreferences =
						mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
					if (prefs.getBoolean("silent_notification", false)) {
						newLNotification.sound = null
					}
				}

				notificationManager.notify(System.currentTimeMillis().toInt(), newLNotification)
			}
        } else {
            // With no bitmap, the large icon is decoded from the launcher resource and the small
            // icon is set only once, to ic_notification.
            val channelName = mContext.getString(R.string.channel_name)
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(newsItem.PublisherName)
            bigTextStyle.setSummaryText(newsItem.title)

            val builder = NotificationCompat.Builder(mContext, channelId)
            val notification = builder.mNotification

            notification.icon = R.drawable.ic_notification
            builder.setAutoCancel(true)
            builder.priority = NotificationCompat.PRIORITY_MAX
            builder.setContentIntent(pendingIntent)
            notification.`when` = System.currentTimeMillis()
            builder.setContentTitle(newsItem.title)
            builder.setContentText(newsItem.getCategoryName())
            builder.color = ContextCompat.getColor(mContext, R.color.md_theme_light_surfaceTint)
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    mContext.resources,
                    R.mipmap.ic_launcher
                )
            )
            builder.setStyle(bigTextStyle)

            val newnotification = builder.build()
            val notificationManager: NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var ncBuilder: NotificationChannel? = null
                val prefs: SharedPreferences =
                    mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
                if (prefs.getBoolean("silent_notification", false)) {
                    ncBuilder = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
                    ncBuilder.setSound(null, null)
                } else {
                    ncBuilder = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                }

                ncBuilder.enableVibration(true)
                ncBuilder.enableLights(true)
                notificationManager.createNotificationChannel(ncBuilder)
            } else {
                val prefs: SharedPreferences =
                    mContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
                if (prefs.getBoolean("silent_notification", false)) {
                    newnotification.sound = null
                }
            }
            notificationManager.notify(System.currentTimeMillis().toInt(), newnotification)
        }
    }
}
