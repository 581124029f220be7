/*
 * Takes FCM data messages, keeps those that fit the stored news language, turns the "message"
 * entry into a news item and shows it as an in-app broadcast and a system notification.
 * onMessageReceived sets up the database helper, preferences and database for each message.
 * saveNotification then runs a once-a-day purge, looks the title up in notificationDao and hands
 * new items to the SaveNotification AsyncTask. That task stamps and saves the item on an IO
 * coroutine. On the main thread it then broadcasts "pushNotification" and shows a NewsNotifier
 * notification, downloading the image first when the URL looks valid and the device is online.
 * showNotification works apart from that: for messages with a notification payload, it broadcasts
 * and plays a bundled sound only while the app is in the foreground.
 */
package com.dravimex.app.service

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dravimex.app.database.AppDatabase
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NotificationItem
import com.dravimex.app.model.NotificationNews
import com.dravimex.app.network.RetrofitService

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import app.notification.NewsNotifier
import app.util.PrefsStore

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * All three are set again at the start of every onMessageReceived call, and saveNotification
     * reads them, so it must only run after that setup.
     */
    lateinit var dbHelper: DatabaseHelper
    lateinit var preferences: PrefsStore
    var database: AppDatabase? = null

    // FCM hands new tokens to this service (the one declared for messaging events); they are
    // passed on to MyFirebaseInstanceIDService, which stores and announces them.
    override fun onNewToken(token: String) {
        startService(Intent(this, MyFirebaseInstanceIDService::class.java)
            .setAction(ACTION_NEW_TOKEN).putExtra("token", token))
    }

    override fun onMessageReceived(p0: RemoteMessage) {

        dbHelper = DatabaseHelper(applicationContext)

        preferences = PrefsStore(applicationContext)
        database = AppDatabase.getInstance(applicationContext)

        // Messages without data entries are dropped here, even if they carry a notification
        // payload.
        if (p0.data.isNotEmpty()) {
            try {
                // With "English" saved, only messages whose sender contains "english" pass. Any
                // other value, including the empty default when nothing is saved, accepts every
                // message. A null sender throws and ends in the catch below.
                if (preferences.sharedPref.getString("selected_news_language", "") == "English") {
                    if (p0.from!!.contains("english")) {
                        saveNotification(p0)
                    }
                } else {
                    saveNotification(p0)
                }
            } catch (e: Exception) {
                Log.e(
                    "MyFirebaseMessagingService",
                    "Exception: ${e.message}"
                )
            }
        }
    }

    private fun saveNotification(remoteMessage: RemoteMessage) {
        var news: NotificationNews
        try {
            val title = remoteMessage.data.getOrDefault("title", null)
            // Only the message entry is parsed: other entries, such as a title, are plain text
            // that the map's string form leaves unquoted.
            val jsonText = remoteMessage.data.filterKeys { it == "message" }.toString()
            // The map's string form looks like {message=...}, which JSONObject accepts because it
            // allows = as a key separator. A body that cannot be parsed throws here and ends in
            // the outer catch, so nothing is saved or shown.
            val jsonData = JSONObject(jsonText)
            // Decoding turns percent escapes and + signs into characters before Gson reads the
            // text. Gson parses leniently, so the unquoted key and the = separator are accepted,
            // and .message picks out the news object.
            val encodedData = URLDecoder.decode(jsonText, "UTF-8")
            news = Gson().fromJson(encodedData, NotificationItem::class.java).message

            // Today's date is formatted as dd-MM-yyyy in the default time zone and compared with
            // the stored string. An empty stored value, as on first use, goes to the else branch.
            if (preferences.sharedPref.getString("notification_deletw_date", "") != ""
                && preferences.sharedPref.getString("notification_deletw_date", "") == SimpleDateFormat("dd-MM-yyyy").format(
                    Date()
                )
            ) {
                // Same day: only clear notifications when too many are showing
                val manager = applicationContext!!.getSystemService(NOTIFICATION_SERVICE)!! as NotificationManager
                // activeNotifications needs API 23, so below that nothing is cleared on the same
                // day.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Once 21 or more notifications are showing, every one of this app's
                    // notifications is cancelled, not just the oldest.
                    if (manager.activeNotifications.size > 20) {
                        manager.cancelAll()
                    }
                }
            } else {
                // The first message of a new day stores today's date, empties notificationDao and
                // cancels every shown notification.
                preferences.setString("notification_deletw_date", SimpleDateFormat("dd-MM-yyyy").format(Date()))

                // This runs before findByTitle below, so after the daily purge every incoming
                // title counts as new.
                dbHelper.database!!.notificationDao.deleteAll()
                val manager = applicationContext!!.getSystemService(Context.NOTIFICATION_SERVICE)!! as NotificationManager
                manager.cancelAll()
            }

            // A null title throws here and the outer catch swallows it. A title already stored
            // skips SaveNotification, so no NewsNotifier notification appears for it.
            val isNotificationAvailagle = database!!.notificationDao.findByTitle(news.title!!)

            try {
                if (isNotificationAvailagle.isEmpty()) {
                    // execute() runs doInBackground on AsyncTask's background executor and
                    // onPostExecute afterwards on the main thread.
                    SaveNotification(
                        applicationContext,
                        news,
                        remoteMessage.messageId
                    ).execute()
                }
                // This runs whether or not the item was new, and it uses the title from the FCM
                // notification payload, not the parsed news.
                if (remoteMessage.notification != null) {
                    showNotification(remoteMessage.notification!!.title)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves one news item and shows its notification. All of its coroutines share
     * exceptionHandler, which turns any uncaught failure into a notification without an image.
     */
    class SaveNotification(
        context: Context,
        news: NotificationNews,
        messageId: String?
    ) : AsyncTask<String, Void, Long>() {
        private val context: Context
        @JvmField val news: NotificationNews
        @JvmField var notificationHelper: NewsNotifier? = null

        @JvmField val messageId: String?
        val dbHelper: DatabaseHelper
        val preferences: PrefsStore
        var job: Job? = null
        private val exceptionHandler = SaveNotificationExceptionHandler()

        private inner class SaveNotificationExceptionHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.localizedMessage
                // Fall back to a notification without an image
                CoroutineScope(Dispatchers.Main).launch {
                    // The handler runs on the failing thread, so the fallback is moved to Main.
                    // The ?. skips it when the failure comes before onPostExecute has created the
                    // notifier, as can happen with the save launched in doInBackground.
                    notificationHelper?.showNotification(news, messageId!!, null)
                }
            }
        }

        init {
            dbHelper = DatabaseHelper(context)
            this.preferences = PrefsStore(context)
            this.context = context
            this.news = news
            this.messageId = messageId
        }

        override fun doInBackground(vararg params: String): Long {
            // Each saved item is stamped with the current time and status 1 before it is written.
            news.updateTime=System.currentTimeMillis();
            news.status = 1
            // The save is launched and not awaited, so returning 1 lets onPostExecute broadcast
            // and notify before the row may exist.
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                dbHelper.saveNotificationNewsItem(news)
            }
            return 1
        }

        override fun onPostExecute(o: Long?) {
            super.onPostExecute(o)

            // In-app listeners get the title even when system notifications are turned off below.
            val intent = Intent("pushNotification")
            intent.putExtra("message", news.title)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            try {
                // A missing setting counts as enabled.
                if (!preferences.getBoolean("enable_notification", true)) return
                notificationHelper = NewsNotifier(context)
                // A download is only tried for an image string of more than 4 characters that
                // matches the web URL pattern. Anything else gets a text-only notification.
                if (news.image != null && news.image!!.length > 4 && Patterns.WEB_URL.matcher(news.image!!.toString()).matches()) {
                    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                        try {
                            var isConnected: Boolean
                            try {
                                val cm =
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                val activeNetwork = cm!!.activeNetworkInfo
                                // A failure while reading connectivity counts as offline.
                                isConnected = activeNetwork != null && activeNetwork.isConnected
                            } catch (e: Exception) {
                                e.printStackTrace()
                                isConnected = false
                            }
                            // Offline, or when the image cannot be had, the text-only
                            // notification is shown instead.
                            if (!isConnected) notificationHelper!!.showNotification(news, messageId!!, null)
                            if (isConnected) {
                                val service = RetrofitService.ServiceFactory.createService(context)
                                // This inner launch replaces job, so job ends up pointing at the
                                // download. Errors from downloadImage do not reach the surrounding
                                // try; exceptionHandler catches them and shows the text-only
                                // fallback.
                                job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                                    val response = news.image?.let { service.downloadImage(it) }
                                    withContext(Dispatchers.Main) {
                                        if (response != null && response.isSuccessful) {
                                            val body = response.body()
                                            if (body != null) {
                                                val bytes = body.bytes()
                                                // decodeByteArray gives null for bytes it cannot
                                                // decode, and that null then reaches
                                                // showNotification like a missing image.
                                                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                                notificationHelper!!.showNotification(news, messageId!!, bitmap)
                                                // Returning here skips the text-only fallback below,
                                                // so exactly one notification is shown per
                                                // successful download.
                                                return@withContext
                                            }
                                        }
                                        notificationHelper!!.showNotification(news, messageId!!, null)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            notificationHelper!!.showNotification(news, messageId!!, null)
                        }
                    }
                } else {
                    notificationHelper!!.showNotification(news, messageId!!, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(
                    "MyFirebaseMessagingService",
                    "Exception: ${e.message}"
                )
            }
        }
    }

    /**
     * The app counts as foreground when any process at foreground importance lists this package.
     * In the background this method does nothing.
     */
    private fun showNotification(message: String?) {
        var isApplicationBackground = true
        val context = applicationContext
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isApplicationBackground = false
                    }
                }
            }
        }
        if (!isApplicationBackground) {
            val intent = Intent("pushNotification")
            intent.putExtra("message", message)
            // The payload title goes out on the same "pushNotification" action that onPostExecute
            // uses, so receivers can get two broadcasts for one message.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            val applicationContext = this.applicationContext
            val builder =
                StyleSpan(Typeface.BOLD)
            try {
                // The android.resource URI points at res/raw/notification in this package. The
                // catch keeps sound failures from escaping after the broadcast has been sent.
                val notification: Uri = Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification")
                val r: Ringtone = RingtoneManager.getRingtone(applicationContext, notification)
                r.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
