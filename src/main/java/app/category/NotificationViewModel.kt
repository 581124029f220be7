/*
 * Loads push notifications from the local Notification table on the IO dispatcher and publishes
 * them to the UI through LiveData. getAllNotifications maps the stored rows to NewsItem and also
 * works out the unread count. getNotification looks one up by id, falling back to a stub.
 * updateNotification marks one row read and republishes the count. All coroutines share
 * exceptionHandler, which ends both progress states and shows the error. Each call overwrites job,
 * so onCleared cancels only the most recent launch.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsItem
import com.dravimex.app.model.NotificationNews
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The received push news stored in the Notification table: the list, the unread count, one
 * notification by id, and marking one read (status 0).
 */
class NotificationViewModel : ViewModel() {
    @JvmField val allNotifications = MutableLiveData<List<NewsItem>>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val isRefreshing = MutableLiveData<Boolean>()
    @JvmField val unreadCount = MutableLiveData<Int>()
    @JvmField val message = MutableLiveData<String>()
    @JvmField val notificationLiveData = MutableLiveData<NotificationNews>()
    private var job: Job? = null

    /**
     * The handler may run on an IO thread, so it moves to Main before assigning LiveData values
     * directly.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        CoroutineScope(Dispatchers.Main).launch {
            isLoading.value = false
            isRefreshing.value = false
            message.value = "${exception.localizedMessage}"
        }
    }

    // Mode 0 is the first load (loading state), any other a refresh.
    fun getAllNotifications(context: Context, mode: Int) {
        if (mode == 0) isLoading.value = true else isRefreshing.value = true
        val dao = DatabaseHelper(context).database!!.notificationDao
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            @Suppress("UNCHECKED_CAST")
            val items = (dao.recent as List<NotificationNews>).map {
                NewsItem(it.id, it.publisher, it.publisherName, null, null, it.categoryName, it.title, null, null,
                    it.datePublished, null, it.image, null, null, null, false, null, null, 0, 0, null, false, it.status)
            }
            // Only the size of dao.unread is used.
            val unread = dao.unread.size
            withContext(Dispatchers.Main) {
                allNotifications.value = items
                unreadCount.value = unread
                isLoading.value = false
                isRefreshing.value = false
                // The message comes after the list is published, so observers still receive an
                // empty list before the text.
                if (items.isEmpty()) message.value = "No notifications available"
            }
        }
    }

    // A notification not stored (any more) still opens its story by id.
    fun getNotification(context: Context, id: String) {
        val dao = DatabaseHelper(context).database!!.notificationDao
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val notification = dao.findById(id)
                ?: NotificationNews(0L, id, null, null, null, null, null, null, null, 0L, 0L)
            // postValue is used rather than value because this runs on an IO thread.
            notificationLiveData.postValue(notification)
        }
    }

    fun updateNotification(context: Context, id: String) {
        val dao = DatabaseHelper(context).database!!.notificationDao
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // An id with no stored row leaves both the status and the count unchanged.
            val notification = dao.findById(id) ?: return@launch
            notification.status = 0L
            dao.update(notification)
            // The count is read again after the update, so it already includes the row just marked
            // read.
            unreadCount.postValue(dao.unread.size)
        }
    }

    override fun onCleared() {
        job?.cancel()
    }
}
