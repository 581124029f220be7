/*
 * Holds the news config state for the UI: configItems carries the paper list, loadingLiveData the
 * busy flag and messageLiveData the error text. A network load is launched on an IO scope whose
 * handler routes any thrown exception to onError. A successful answer goes through saveConfig into
 * the database cache under one key, stamped with the remote config version that getConfigCoroutine
 * compares. Clearing the view model cancels only the most recently launched request.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsConfig
import com.dravimex.app.model.NewsConfigItem
import com.dravimex.app.repository.MainRepository
import app.entity.CacheEntry
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsConfigViewModel(val mainRepository: MainRepository) : ViewModel() {

    private val exceptionHandler = CoroutineErrorHandler()
    val configItems = MutableLiveData<List<NewsConfigItem>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()
    private var activeRequest: Job? = null
    lateinit var dbHelper: DatabaseHelper
    val cacheKey = "news_config_data"

    fun getNewsConfigFromNetwork(context: Context) {
        val params = HashMap<String, String>()
        val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
        // Falls back to "tamil" when no language has been chosen, and sends the result as the lang
        // parameter.
        params["lang"] = sharedPref.getString("selected_news_language", "tamil")!!
        // The scope is not tied to the view model's lifecycle, so onCleared cancels it through
        // activeRequest.
        activeRequest = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            networkConfigCoroutine(params, context)
        }
    }

    suspend fun saveConfig(config: NewsConfig, context: Context) {
        // Reuses the stored entry when there is one, so it keeps its key and other fields;
        // otherwise a new entry is given the key.
        var cache = dbHelper.getApiData(cacheKey)
        if (cache == null) {
            cache = CacheEntry()
            cache.apiKey = cacheKey
        }
        cache.apiData = Gson().toJson(config)
        cache.updatedTime = System.currentTimeMillis()
        // The cache is tied to the remote config version it was stored under
        cache.apiVersion = FirebaseRemoteConfig.getInstance().getLong("paper_config_version").toInt()
        dbHelper.saveApiData(cache)

        // Keep each paper's icon and logo in the preferences
        for (item in config.data.orEmpty()) {
            val icon = item.icon
            if (icon != null) {
                val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // A publisher "X" is stored under "X_icon", and a later save for the same
                // publisher overwrites it.
                editor.putString(item.publisher + "_icon", icon)
                editor.apply()
            }
            val logo = item.logo
            if (logo != null) {
                val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString(item.publisher + "_logo", logo)
                editor.apply()
            }
        }
    }

    override fun onCleared() {
        activeRequest?.cancel()
    }

    inner class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val stringBuilder = StringBuilder()
            // When localizedMessage is null, the builder appends the text "null".
            stringBuilder.append(exception.localizedMessage)
            onError(stringBuilder.toString())
        }
    }

    fun onError(message: String) {
        // Launching on the main dispatcher lets both LiveData values be set directly, whichever
        // thread called this.
        CoroutineScope(Dispatchers.Main).launch {
            loadingLiveData.value = false
            messageLiveData.value = message
        }
    }

}
