/*
 * Decides whether a news section's cached copy in the local database is still fresh, and otherwise
 * fetches the section from the network and writes the response back as JSON. shouldFetchNews and
 * loadNews both build cacheKey from the item id and the chosen section, and both set dbHelper. The
 * fetch coroutine later reads both fields, so one of those two methods must run before
 * getPaperWiseNewsFromNetwork. Results, spinners and errors reach the UI only through the LiveData
 * fields. Failures, including exceptions thrown inside the coroutine, end in onError, which
 * rewrites the message to one of three user texts.
 */
package app.news.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entity.NewsCacheEntry
import com.dravimex.app.repository.MainRepository
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsConfigItem
import com.dravimex.app.model.NewsItem
import com.dravimex.app.model.NewsItems
import com.dravimex.app.network.RetrofitService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

class PaperWiseNewsViewModel(private val mainRepository: MainRepository) : ViewModel() {
    /**
     * Holds only the most recently launched fetch, so onCleared cancels that one and no earlier
     * fetch.
     */
    private var job: Job? = null
    /**
     * Reading this before shouldFetchNews or loadNews has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbHelper: DatabaseHelper
    var cacheKey : String = ""
    // Read and observed by NewsListFragment and its listeners.
    @JvmField
    val newsLiveData = MutableLiveData<List<NewsItem>>()
    // Read and observed by NewsListFragment and its listeners.
    @JvmField
    val errorLiveData = MutableLiveData<String>()
    /**
     * Attached to the fetch coroutine's context, so any exception thrown there, such as a timeout
     * or a failed !!, becomes an onError call.
     */
    private val errorHandler = ErrorHandler()
    // Read and observed by NewsListFragment and its listeners.
    @JvmField
    val statusLiveData = MutableLiveData<Int>()
    // Read and observed by NewsListFragment and its listeners.
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    // Read and observed by NewsListFragment and its listeners.
    @JvmField
    val isRefreshing = MutableLiveData<Boolean>()
    override fun onCleared() {
        job?.cancel()
    }

    /**
     * Returns true when there is no cached entry, or when the entry's age in seconds has reached
     * the remote config interval; for example, an age of 1000 s against an interval of 900 gives
     * true.
     */
    fun shouldFetchNews(context: Context, item: NewsConfigItem, position: Int): Boolean {
        this.cacheKey = item.id+"_"+item.sections!![position]

        val config = FirebaseRemoteConfig.getInstance()
       val cachedNews =  DatabaseHelper(context).also {
            this.dbHelper = it
        }.getNewsByCategory(cacheKey)

        if (cachedNews != null) {

            // fetch again only once the cached sections are older than the update interval (in sec)
            val currentTimeMillis = System.currentTimeMillis()
            // A cached entry with no updateTime throws here.
            val lastUpdateMillis: Long = cachedNews.updateTime!!
            val currentDate = Date()
            currentDate.time = currentTimeMillis
            val lastUpdateDate = Date()
            lastUpdateDate.time = lastUpdateMillis
            // The conversion truncates, so 1999 ms of age counts as 1 s.
            val diff = TimeUnit.MILLISECONDS.toSeconds(currentDate.time - lastUpdateDate.time)
            return diff >= config.getLong("news_sections_update_interval")
        }
        return true
    }


    fun loadNews(context: Context, item: NewsConfigItem, position: Int) {
        this.cacheKey = item.id+"_"+item.sections!![position]

        val config = FirebaseRemoteConfig.getInstance()
        val db = DatabaseHelper(context).also {
            this.dbHelper = it
        }.getNewsByCategory(cacheKey)
        // With nothing cached, the full loading indicator is shown, because there is no list to
        // display meanwhile.
        if (db == null) {
            isLoading.postValue(true)
            getPaperWiseNewsFromNetwork(context,item,position)
        }
        else
        {
            // with status 4 the cached news is always shown
            var isOutdated = false
            // Here `value` is read on the calling thread and may be null; only an exact 4 skips
            // the age check.
            if (statusLiveData.value != 4) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastUpdateMillis: Long = db.updateTime!!
                val currentDate = Date()
                currentDate.time = currentTimeMillis
                val lastUpdateDate = Date()
                lastUpdateDate.time = lastUpdateMillis
                isOutdated = TimeUnit.MILLISECONDS.toSeconds(currentDate.time - lastUpdateDate.time) >= config.getLong("news_sections_update_interval")
            }
            // An outdated entry switches to the refresh indicator and refetches without first
            // emitting the cached list.
            if(isOutdated){
                isRefreshing.postValue(true)
                isLoading.postValue(false)
                getPaperWiseNewsFromNetwork(context,item,position)
            }
            else{
                // Parses the response JSON saved by the fetch; setting `value` directly requires
                // the main thread.
                val dbNews = Gson().fromJson(db.data, NewsItems::class.java)
                newsLiveData.value = dbNews!!.data!!
                isLoading.postValue(false)
                isRefreshing.postValue(false)
            }


        }
    }

    fun getPaperWiseNewsFromNetwork(context: Context, item: NewsConfigItem,  position: Int)
    {

        var isNetworkAvailable = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
            // Any exception while querying connectivity leaves this false, which reports "No
            // internet connections..".
            isNetworkAvailable = activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if(isNetworkAvailable)
        {
            val config = FirebaseRemoteConfig.getInstance()
            val queryData = HashMap<String, String>()
            // Always requests the first page, with the page size taken from remote config.
            queryData["page"] = "1"
            queryData["size"] = config.getLong("no_news_in_page").toString()
            queryData["story"] = "false"
            val storage = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
            // The language defaults to "tamil" and is lowercased before it is sent.
            queryData["lang"] = storage.getString("selected_news_language", "tamil")!!.lowercase()
            // A fresh scope on each call, not tied to viewModelScope; IO handles the request and
            // errorHandler catches any throw.
            job = CoroutineScope(Dispatchers.IO + errorHandler).launch {

                val section = item.sections!![position]
                val response = mainRepository.retrofitService.getPaperWiseNews(section.categories?.get(0)!!, item.publisher!!,queryData)

                // Switches to Main because newsLiveData is set with `value` below.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {

                        val resp = response.body()
                        if (resp != null) {
                            val data = resp.data
                            if (data != null && data.isNotEmpty()) {
                                newsLiveData.value = data
                                // Re-reads the entry so that an existing row is updated rather
                                // than duplicated; otherwise a new entry keyed by cacheKey is
                                // created.
                                val db = dbHelper.getNewsByCategory(cacheKey)
                                val newsEntry: NewsCacheEntry = if (db == null)
                                    NewsCacheEntry().also { it.sectionId = cacheKey }
                                else
                                    db


                                // Stores the whole response body with the current time, which is
                                // what the freshness checks and the cached path read back.
                                newsEntry.data = Gson().toJson(resp)
                                newsEntry.updateTime = System.currentTimeMillis()
                                dbHelper.saveNewsItem(newsEntry)
                            } else {
                                onError("Something went wrong!. Please try again.")
                            }
                        } else {
                            onError("Something went wrong!. Please try again.")
                        }

                    } else {
                        onError("Please try again.")
                        // Skips the flag resets below; onError clears both flags itself.
                        return@withContext
                    }

                    isLoading.postValue(false)
                    isRefreshing.postValue(false)

                }

            }
        } else { // no internet connections
            onError("No internet connections..")
        }

    }

    private inner class ErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            onError("${exception.localizedMessage}")
        }
    }

    /**
     * Posts from a Main coroutine. A message containing "timeout" becomes the slow-connection
     * text, and messages containing "Something went wrong" or "No internet connections" pass
     * unchanged. Anything else, such as "Please try again.", becomes "Something went wrong!.
     * Please try again.".
     */
    fun onError(message: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            isLoading.postValue(false)
            isRefreshing.postValue(false)
            var msg = message
            if (msg!!.contains("timeout")) {
                msg = "Slow internet connection, Please try again."
            } else if (!(msg.contains("Something went wrong") || msg.contains("No internet connections")))
                msg = "Something went wrong!. Please try again."
            errorLiveData.postValue(msg)
        }
    }
}
