/*
 * Loads one news item for display, trying the local story cache first and falling back to the
 * network. It reports the result, the loading state and errors through LiveData. loadNews reads
 * the cache on the IO dispatcher and then either posts the parsed item on the main thread or
 * fetches it from the server. Every coroutine runs under the shared supervisor job with a handler
 * that sends failures to showError. onCleared cancels that job, ending any request still running.
 */
package app.news.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsItem
import com.dravimex.app.repository.MainRepository
import com.google.gson.Gson
import entity.CachedNews
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The article shown on the detail screen: from the StoryNews cache when stored, else from
 * GET {id} (fetchDetailedNews), plus its related news (fetchRelevantNews).
 */
class DetailedNewsViewModel(@JvmField val retrofit: MainRepository) : ViewModel() {
    /**
     * Set by loadNews. Reading it before the first loadNews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbHelper: DatabaseHelper

    // Parent of this view model's requests; a failed request does not cancel the others.
    @JvmField val job: Job = SupervisorJob()
    // The related-news request.
    @JvmField var completablePageInfoSub: Job? = null

    @JvmField val newsLiveData = MutableLiveData<NewsItem>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val errorLiveData = MutableLiveData<String>()
    @JvmField val itemsLiveData = MutableLiveData<List<NewsItem>>()
    @JvmField val relevantLoading = MutableLiveData<Boolean>()
    // The same LiveData under the names the request coroutines write.
    val detailedNews get() = newsLiveData
    val relevantNews get() = itemsLiveData
    val loading get() = loadingLiveData

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        showError("${exception.localizedMessage}")
    }

    fun loadNews(context: Context, item: NewsItem) {
        loadingLiveData.value = true
        dbHelper = DatabaseHelper(context)
        CoroutineScope(Dispatchers.IO + job + exceptionHandler).launch {
            // Both !! assert non-null. A null database or a null item id throws here, and the
            // exception handler passes that failure on to showError.
            val cached = dbHelper.database!!.storyNewsDao.getByStoryKey(item.id!!)
            if (cached == null) {
                fetchDetailedNews(context, item)
            } else {
                val news = Gson().fromJson(cached.data, NewsItem::class.java)
                // LiveData.value may only be set on the main thread, hence the switch away from IO
                // before posting.
                withContext(Dispatchers.Main) {
                    newsLiveData.value = news
                    loadingLiveData.value = false
                }
            }
        }
    }

    // Fetches the article again from the server, past the cache.
    fun refresh(context: Context, item: NewsItem) {
        loadingLiveData.value = true
        CoroutineScope(Dispatchers.IO + job + exceptionHandler).launch {
            fetchDetailedNews(context, item)
        }
    }

    // The app's error texts: a timeout becomes a slow-connection hint, the two known texts pass
    // unchanged, anything else becomes the generic retry text.
    fun showError(msg: String) {
        // Matching is case sensitive. A message containing "timeout" gets the slow-connection text
        // and "No internet connections" passes through. A null message, which the handler renders
        // as the string "null", gets the generic retry text.
        val text = when {
            msg.contains("timeout") -> "Slow internet connection, Please try again."
            msg.contains("Something went wrong") || msg.contains("No internet connections") -> msg
            else -> "Something went wrong!. Please try again."
        }
        // Posted to Main because the exception handler can call this from an IO thread.
        CoroutineScope(Dispatchers.Main).launch {
            loadingLiveData.value = false
            errorLiveData.value = text
        }
    }

    fun saveCachedNews(news: CachedNews, dbHelper: DatabaseHelper) {
        val dao = dbHelper.database!!.storyNewsDao
        // An id above 0 means the row already exists and is updated. An id of 0 or less inserts a
        // new row.
        if (news.id > 0) dao.update(news) else dao.insert(news)
    }

    override fun onCleared() {
        job.cancel()
    }
}
