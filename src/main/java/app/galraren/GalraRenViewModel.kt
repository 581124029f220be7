/*
 * Fetches a list of rates from an endpoint built on the remote-config "server_base_url" and
 * publishes it through ratesData. It also caches the whole response in the database under cacheKey
 * and sets dateText to the save time. The request runs on IO in a standalone scope carrying
 * GalraRenErrorHandler, and response handling switches to Main. dbHelper is a public lateinit that
 * callers assign before a successful response arrives. refreshing starts false and is reset to
 * false together with loading after a handled success.
 */
package app.galraren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entity.CacheEntry
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.GalraRenItem
import com.dravimex.app.repository.MainRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalraRenViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Overwritten per fetch, so onCleared cancels only the most recent request.
     */
    private var fetchJob: Job? = null
    /**
     * Not assigned here; the success path reads it, and an unassigned value throws inside the
     * coroutine, which reaches GalraRenErrorHandler.
     */
    lateinit var dbHelper: DatabaseHelper
    @JvmField val cacheKey = "today_rates_data"

    @JvmField val ratesData = MutableLiveData<List<GalraRenItem>>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val dateText = MutableLiveData<String>()


    /**
     * Exceptions arrive on an IO thread, so it hops to Main before reporting.
     */
    private class GalraRenErrorHandler(
        private val vm: GalraRenViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = "${exception.localizedMessage}"
            CoroutineScope(Dispatchers.Main).launch {
                vm.GalraRenOnErrorCoroutine(msg)
            }
        }
    }

    private val exceptionHandler = GalraRenErrorHandler(this)

    init {
        refreshing.value = false
    }

    // Runs GalraRenOnErrorCoroutine on Main: clears loading and maps the message.
    @Suppress("UNCHECKED_CAST")
    private fun GalraRenOnErrorCoroutine(message: String) {
        CoroutineScope(Dispatchers.Main).launch(block = app.galraren.GalraRenOnErrorCoroutine(
            this, message, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        fetchJob?.cancel(null)
    }

    fun fetchGalraRen() {
        val config = FirebaseRemoteConfig.getInstance()
        val baseUrl = config.getString("server_base_url")
        // Built from remote config on every call, so a changed base URL applies to the next fetch.
        val url = "$baseUrl/api/misc/galraren"

        fetchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val service = mainRepository.retrofitService
            val apiResponse = service.getGalraRen(url)
            withContext(Dispatchers.Main) {
                if (apiResponse.isSuccessful()) {
                    val data = apiResponse.body()
                    if (data != null) {
                        // A null rates list skips posting, but the cache row and date are still
                        // written.
                        data.rates?.let { ratesData.postValue(it) }

                        var entry = dbHelper.getApiData(cacheKey)
                        if (entry == null) {
                            entry = CacheEntry().apply { apiKey = cacheKey }
                        }
                        entry.apiData = Gson().toJson(data)
                        entry.updatedTime = System.currentTimeMillis()
                        // Stores the "paper_config_version" value as the row's version.
                        entry.apiVersion = FirebaseRemoteConfig.getInstance().getLong("paper_config_version").toInt()
                        dbHelper.saveApiData(entry)
                        // Records the time of this save as dateText, formatted yyyy/MM/dd.
                        formatDate(System.currentTimeMillis())
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        GalraRenOnErrorCoroutine("Please try again.")
                    }
                    // Returns before clearing loading and refreshing, leaving loading to the error
                    // routine.
                    return@withContext
                }
                // Also reached when the body is null, so loading clears without new data.
                loading.value = false
                refreshing.postValue(false)
            }
        }
    }

    fun formatDate(timeMillis: Long) {
        val date = Date()
        // Locale.ENGLISH keeps the output digits the same regardless of device locale; a fresh
        // formatter per call avoids sharing SimpleDateFormat's mutable state.
        val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        date.time = timeMillis
        // Uses setValue, so callers must be on the main thread.
        dateText.value = dateFormatter.format(date)
    }



}
