/*
 * Supplies the live TV configuration to observers, preferring a copy cached in the local database.
 * It goes to the network when no copy exists or the copy has aged past a remote-config limit.
 * loadLiveTvConfig is the entry point: it creates the database helper and decides between cache
 * and network, and it must be called on the main thread because it sets loading directly. A
 * successful network response is published, serialized back to JSON and stored under cacheKey,
 * while failures and thrown exceptions set errorMessage and clear loading.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.LiveTvConfig
import com.dravimex.app.model.LiveTvItem
import com.dravimex.app.repository.MainRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.entity.CacheEntry
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LiveTvViewModel(
    private val mainRepository: MainRepository) :
    ViewModel() {

    var job: Job? = null
    @JvmField val config = MutableLiveData<LiveTvConfig>()
    val liveTvItem = MutableLiveData<LiveTvItem>()
    val errorMessage = MutableLiveData<String>()
    @JvmField val status = MutableLiveData<Boolean>()
    private val errorHandler = LiveTvErrorHandler()
    /**
     * Assigned only in loadLiveTvConfig; fetchLiveTvConfigFromNetwork reads it after a successful
     * response, so calling that method first throws UninitializedPropertyAccessException.
     */
    private lateinit var dbHelper: DatabaseHelper

    val loading = MutableLiveData<Boolean>()
    private val cacheKey = "live_tv_config_data"

    override fun onCleared() {
        job?.cancel()
    }

    fun loadLiveTvConfig(context: Context) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        this.dbHelper = DatabaseHelper(context)
        val localData = dbHelper.getApiData(cacheKey)
        if (localData != null) {
            val now = System.currentTimeMillis()
            val updatedDate = Date()
            updatedDate.time = localData.updatedTime
            val nowDate = Date()
            nowDate.time = now
            val diff: Long = nowDate.time - updatedDate.time
            // toHours truncates, so an entry saved 5 h 50 min ago counts as 5 hours. With a limit
            // of 5 the cache is still used, and from 6 hours on the network is queried.
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            val cacheExpiredHours = firebaseRemoteConfig.getLong("live_tv_api_time_diff")
            if (hours <= cacheExpiredHours) {
                val data = Gson().fromJson(localData.apiData, LiveTvConfig::class.java)
                config.postValue(data!!)
                loading.value = false
            } else {
                fetchLiveTvConfigFromNetwork(context)
            }
        } else {
            loading.value = true
            fetchLiveTvConfigFromNetwork(context)
        }
    }

    fun fetchLiveTvConfigFromNetwork(context: Context) {
        loading.value = true

        val params: HashMap<String, String> = HashMap()
        val prefs = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
        val lang = prefs.getString("selected_news_language", "tamil")!!

        params["lang"] = lang

        val scope = CoroutineScope(
            Dispatchers.IO + errorHandler
        )
        job = scope.launch {
            // This runs on IO; an exception from the call skips the Main block and goes to
            // errorHandler.
            val data = mainRepository.retrofitService.getLiveTvConfig(params)
            withContext(Dispatchers.Main) {
                if (data.isSuccessful) {
                    val ctsData = data.body()
                    if (ctsData != null) {
                        // A body whose data is null is not published but is still written to the
                        // cache below.
                        if (ctsData.data != null) {
                            config.postValue(ctsData)
                        }

                        // The stored row is reused when present, so saveApiData receives the
                        // existing entry rather than a new one.
                        var apiData = dbHelper.getApiData(cacheKey)
                        if (apiData == null) {
                            apiData = CacheEntry()
                            apiData.apiKey = cacheKey
                        }
                        val gson = Gson()
                        val json = gson.toJson(ctsData)
                        apiData.apiData = json
                        apiData.updatedTime = System.currentTimeMillis()
                        apiData.apiVersion = FirebaseRemoteConfig.getInstance().getLong("paper_config_version").toInt()
                        dbHelper.saveApiData(apiData)
                    }

                    loading.value = false
                } else {
                    // This code is already on Main, so this launch only defers the update to a
                    // later dispatch.
                    CoroutineScope(Dispatchers.Main).launch {
                        errorMessage.value = "Please try again."
                        loading.value = false
                    }
                }
            }
        }

    }

    private inner class LiveTvErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Shared by every coroutine launched from fetchLiveTvConfigFromNetwork; the message is the
         * exception's localized text, or "null" when it has none.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorMsg = "${exception.localizedMessage}"
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage.value = errorMsg
                loading.value = false
            }
        }
    }
}
