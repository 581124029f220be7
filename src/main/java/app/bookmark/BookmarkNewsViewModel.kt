/*
 * Checks, toggles and lists bookmarked news items, which are stored as JSON records keyed by item
 * id in a local database, and reports results to the UI through LiveData. checkBookmarkNews and
 * getAllBookmarkNews each create the database helper; updateBookmark reuses it, so one of those
 * two must have run first. Database work runs on the IO dispatcher, and results are switched back
 * to the main thread. Failures go through exceptionHandler to reportError.
 */
package app.bookmark

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import entity.FavoriteNewsRecord
import com.dravimex.app.model.NewsItem
import com.dravimex.app.repository.MainRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BookmarkNewsViewModel(mainRepository: MainRepository) : ViewModel() {
    lateinit var dbHelper: DatabaseHelper
    val newsList = MutableLiveData<List<NewsItem>>()
    /**
     * Only the most recently launched coroutine is held, because each method overwrites it, so
     * onCleared cancels just that one.
     */
    private var job: Job? = null
    private var bookmarkedNews = ArrayList<NewsItem>()
    @JvmField val isBookmarked = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    // Reports failures of the database coroutines as an error on the main thread
    private val exceptionHandler = object:CoroutineExceptionHandler,AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ){
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null localizedMessage becomes the text "null" here.
            val error = exception.localizedMessage.toString()
            CoroutineScope(Dispatchers.Main).launch {
                reportError(this@BookmarkNewsViewModel,error)
            }

        }
    }
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    override fun onCleared() {
        job?.cancel()
    }

    fun checkBookmarkNews(context: Context, newsItem: NewsItem) {
        // The `!!` on the database and on the id throws inside this scope, so the handler reports
        // those failures as errors.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            dbHelper = DatabaseHelper(context)
            val db = dbHelper.database!!
            val bookmark = db.favoriteNewsDao.getByFavKey(newsItem.id!!)
            withContext(Dispatchers.Main) {
                // This is true only when a record exists for the item's id.
                isBookmarked.value = bookmark != null
            }
        }
    }

    // Removes the news item from the bookmarks if present, otherwise stores it
    fun updateBookmark(context: Context, newsItem: NewsItem) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // This uses the helper set by an earlier checkBookmarkNews or getAllBookmarkNews call.
            val bookmark = dbHelper.database!!.favoriteNewsDao.getByFavKey(newsItem.id!!)
            if (bookmark == null) {
                val storyEntity = FavoriteNewsRecord().apply {
                    this.favKey = newsItem.id
                    // The whole item is kept as JSON so that getAllBookmarkNews can rebuild it;
                    // favKey is the lookup key.
                    this.data = Gson().toJson(newsItem)
                    this.updateTime = System.currentTimeMillis()
                }
                withContext(Dispatchers.IO) {
                    saveBookmark(storyEntity, dbHelper)
                }
            } else {
                dbHelper.database!!.favoriteNewsDao.delete(bookmark)
            }
            // The state is re-read after the change, so an absent item that is saved ends with
            // isBookmarked true.
            checkBookmarkNews(context, newsItem)
        }
    }

    fun getAllBookmarkNews(context: Context) {
        bookmarkedNews = ArrayList()
        // The load below fills this call's list, not one that a later call has set.
        val bookmarkedNews = bookmarkedNews
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            dbHelper = DatabaseHelper(context)
            val db = dbHelper.database!!
            val bookmarks = db.favoriteNewsDao.all
            for (storyEntity in bookmarks) {
                val newsItem = Gson().fromJson(storyEntity.data, NewsItem::class.java)
                bookmarkedNews.add(newsItem)
            }
            withContext(Dispatchers.Main) {
                // An empty result leaves isLoading and isRefreshing unchanged and sends a message
                // instead.
                if (bookmarkedNews.isNotEmpty()) {
                    newsList.postValue(bookmarkedNews)
                    isLoading.value = false
                    isRefreshing.value = false
                }else{
                    reportError(this@BookmarkNewsViewModel,"No Bookmarked news available")
                }
            }
        }
    }

    /** isRefreshing under the getter name the bookmarks screen calls. */
    fun getIsRefreshing(): MutableLiveData<Boolean> = isRefreshing

    /** getAllBookmarkNews under the names the bookmarks screen and its refresh listeners call. */
    fun loadAllBookmarks(context: Context) = getAllBookmarkNews(context)

    /**
     * load and reload are further aliases that run the same full reload.
     */
    fun load(context: Context) = getAllBookmarkNews(context)

    fun reload(context: Context) = getAllBookmarkNews(context)

    init {
        // The value stays false until a check completes.
        isBookmarked.value = false
    }
}
