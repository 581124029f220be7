/*
 * Runs a paged news search and exposes the results, loading state and errors to the screen through
 * LiveData. Requests go through the repository's Retrofit service on an IO coroutine, and results
 * are handled on the main thread. Each successful page is appended to newsItems and the whole list
 * is stored in the local database under the search text. onSearchAction reads that cache to decide
 * between a fresh search, a refresh and loading one more page. When more results remain, the list
 * ends with an id-less NewsItem placeholder.
 */
package search

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entity.NewsCacheEntry
import com.dravimex.app.repository.MainRepository
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsItem
import com.dravimex.app.model.NewsItems
import com.dravimex.app.network.RetrofitService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class SearchNewsViewModel(val mainRepository: MainRepository) : ViewModel() {

    val newsLiveData: MutableLiveData<List<NewsItem>> = MutableLiveData()
    /**
     * Holds every page loaded so far for the current search. A trailing item with a null id marks
     * that another page can be loaded.
     */
    var newsItems = ArrayList<NewsItem>()
    val errorMessage = MutableLiveData<String>()
    var searchText: String = ""
    lateinit var dbHelper: DatabaseHelper
    /**
     * Holds the most recently launched fetch, so onCleared can cancel it.
     */
    var job: Job? = null
    /**
     * Turns any exception from a fetch coroutine, including network failures, into an onError
     * message.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("${throwable.localizedMessage}")
    }
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Zero-based page index that is sent as the "page" query value. addPage moves it forward after
     * each page.
     */
    val currentPage = MutableLiveData<Int>()
    val hasReachedEnd = MutableLiveData<Boolean>()


    val isPaging = MutableLiveData<Boolean>()


    init {
        currentPage.value = 0
        hasReachedEnd.postValue(false)
    }

    override fun onCleared() {
        job?.cancel()
    }

    /**
     * Starts a new search from page 0 with an empty list, dropping any pages collected for an
     * earlier search.
     */
    fun search(context: Context, searchText: String) {
        currentPage.value = 0
        isLoading.value = true
        newsItems = ArrayList()
        fetchNews(context, searchText)
    }

    fun fetchNews(context: Context, searchText: String?) {
        // Any exception while reading connectivity counts as offline, so the request is skipped
        // and onError reports no connection.
        val isConnected = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnected == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isConnected) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val options = HashMap<String, String>()
            options["text"] = searchText.toString()
            options["page"] = currentPage.value.toString()
            // The page size comes from the remote config key rather than a constant.
            options["size"] = remoteConfig.getString("no_news_in_page").toString()
            options["story"] = "false"
            options["sort"] = "datePublished,DESC"
            val prefs = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
            // The language comes from shared preferences, defaults to "tamil" and is lowercased
            // before it is sent.
            val news_lang = prefs.getString("selected_news_language", "tamil")
            options["lang"] = news_lang!!.lowercase()
            // The request runs on IO, and the response is handed to handlePageResult on Main,
            // where the LiveData values are set directly.
            job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response =
                    mainRepository.retrofitService.getSearchNews(options)
                withContext(Dispatchers.Main) {
                    handlePageResult(response)

                }
            }
        } else onError("No internet connections..")
    }

    // CHECKS IF THE KEYWORD IS SAVED OR NOT BEFORE FETCHING

    fun onSearchAction(pagingType: Int, context: Context, searchText: String) {
        // The database helper is created here, and addPage depends on it, so fetchNews must not
        // reach addPage before this method has run once.
        this.searchText = searchText
        dbHelper = DatabaseHelper(context)
        val cachedItem = dbHelper.getNewsByCategory(this.searchText)
        // With a cached entry, pagingType 2 refreshes and 3 loads more, and any other value except
        // 1 does nothing. Type 1 or a cache miss always runs a full search.
        if (cachedItem != null && !cachedItem.data.isNullOrEmpty() &&
            pagingType != 1
        ) {
            when (pagingType) {
                // A refresh clears the list and restarts at page 0 without showing the main
                // loading indicator.
                2 -> {
                    isPaging.value = true
                    currentPage.value = 0
                    isLoading.value = false
                    newsItems = ArrayList()
                }
                3 -> {
                    // A page is loaded only when the last item is the id-less placeholder.
                    // Otherwise there is nothing more to fetch.
                    if (newsItems[newsItems.lastIndex].id.isNullOrBlank()) {
                        isPaging.value = false
                        isLoading.value = false
                    } else {
                        return
                    }
                }
                else -> {
                    return
                }
            }
            fetchNews(context, searchText)
        } else {
            search(context, searchText)
        }
    }

    /**
     * A non-empty page is passed to addPage. An empty page removes the placeholder and posts the
     * list again, or reports no news if nothing was loaded. Failed responses return early, and
     * onError clears the loading flags.
     */
    private suspend fun handlePageResult(response: Response<NewsItems>) {
        if (response.isSuccessful) {
            val newsResponse = response.body()
            if (newsResponse != null) {
                val news = newsResponse.data
                if (!news.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        addPage(newsResponse, news)
                    }
                } else {
                    if (newsItems.isNotEmpty()) {
                        if (newsItems[newsItems.lastIndex].id == null) {
                            newsItems.removeAt(newsItems.lastIndex)
                        }
                        withContext(Dispatchers.Main) {
                            newsLiveData.postValue(newsItems)
                        }
                    } else {
                        onError("No NEWS found, Please try again..")
                    }
                }
            } else {
                onError("Something went wrong!.Please try again.")
            }
        } else {
            onError("Please try again.")
            return
        }
        isLoading.value = false
        isPaging.value = false
    }

    private suspend fun addPage(newsResponse: NewsItems, news: ArrayList<NewsItem>) {
        // A TRAILING ITEM WITHOUT ID IS THE "LOAD MORE" PLACEHOLDER
        if (newsItems.isNotEmpty() && newsItems[newsItems.lastIndex].id == null) {
            newsItems.removeAt(newsItems.lastIndex)
        }
        newsItems.addAll(news)
        // The cache entry is keyed by the search text and is created when it is missing.
        var newsCacheEntry = dbHelper.getNewsByCategory(searchText)
        if (newsCacheEntry == null) {
            newsCacheEntry = NewsCacheEntry()
            newsCacheEntry.sectionId = searchText
        }
        // The whole accumulated list is written back into the response before it is serialised, so
        // the cache holds every page loaded so far.
        newsResponse.data = newsItems
        newsCacheEntry.data = Gson().toJson(newsResponse)
        newsCacheEntry.updateTime = System.currentTimeMillis()
        dbHelper.saveNewsItem(newsCacheEntry)
        val page = newsResponse.page!!
        val count = page.count
        val pageSize = page.size
        var hasNext = false
        // HAS NEXT WHEN THE ITEMS UP TO THIS PAGE ARE FEWER THAN THE TOTAL. E.G. PAGE 2, SIZE 10,
        // COUNT 25: 20 < 25, SO MORE FOLLOW.
        if (page.page * pageSize < count)
            hasNext = true
        // This is ceiling division. With count 25 and size 10, 25 / 10 = 2 and the remainder of 5
        // adds one, giving 3 pages.
        var totalPages = count / pageSize
        if (count % pageSize != 0)
            totalPages += 1
        if (hasNext) {
            newsItems.add(NewsItem())
        }
        // Once the server's page 0 arrives, the next request uses page 1. When currentPage equals
        // totalPages, hasReachedEnd is raised instead.
        if (currentPage.value!! < totalPages)
            currentPage.postValue(page.page + 1)
        else if (currentPage.value == totalPages) {
            hasReachedEnd.postValue(true)
        }
        newsLiveData.postValue(newsItems)
    }

    fun onError(message: String) {
        // Runs on Main so it can be called from both IO and main-thread code.
        CoroutineScope(Dispatchers.Main).launch {
            isLoading.value = false
            isPaging.postValue(false)
            val error: String
            // Timeout messages become a slow-connection hint. Known messages pass through
            // unchanged, and anything else becomes a generic failure text.
            error = if (message.contains("timeout"))
                "Slow internet connection, Please try again."
            // Besides those, a search that finds nothing says so rather than reporting a failure.
            else if (message.startsWith("No NEWS found"))
                message
            else if (message.contains("Something went wrong") || message.contains("No internet connections"))
                message
            else
                "Something went wrong!. Please try again."

            errorMessage.value = error
        }
    }

}
