/*
 * Holds LiveData for trending tags, home option cards, errors and a loading flag. Each fetch
 * launches a coroutine on its own IO scope that carries the shared error handler, reads Firebase
 * Remote Config and hands results to the main thread. Any uncaught exception lands in the handler,
 * which sets errorMessage and clears loading.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravimex.app.repository.MainRepository
import com.dravimex.app.model.HomeOptionItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HomeOptionsViewModel(mainRepository: MainRepository) : ViewModel() {
    /**
     * Every fetch overwrites this reference, so onCleared cancels only the coroutine launched
     * last.
     */
    var job: Job? = null
    private val exceptionHandler = TrendingTagsErrorHandler()

    val trendingTags = MutableLiveData<List<String>>()
    val homeOptions = MutableLiveData<List<HomeOptionItem>>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    override fun onCleared() {
        job?.cancel()
    }

    fun fetchTrendingTags(context: Context) {
        // A fresh scope is created per call and is not tied to the view model's lifecycle; only
        // job links it to onCleared.
        val scope = CoroutineScope(
            Dispatchers.IO + exceptionHandler
        )

        job = scope.launch {
            withContext(Dispatchers.IO) {
                val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                // Split trending tags to list
                val strValues = firebaseRemoteConfig.getString("trending_suggestions")
                // Splitting never returns an empty list. An empty value yields one empty string;
                // each tag is trimmed, e.g. "a, b" gives "a" and "b".
                // Blank tags, such as that empty string, are dropped.
                val listValues: List<String> =
                    strValues.split(delimiters = *arrayOf(",")).map { it.trim() }.filter { it.isNotEmpty() }

                withContext(Dispatchers.Main) {
                    // An empty list leaves the previous trendingTags value unchanged.
                    if (listValues.isNotEmpty()) {
                        trendingTags.postValue(listValues)
                    }
                }
            }
        }
    }

    // Publishes the remote-config home option cards through HomeHeadingsLoader.
    fun fetchHomeOptions() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The remote-config read, Gson parsing and main-thread update all run inside this
            // coroutine, so a parse failure reaches exceptionHandler.
            HomeHeadingsLoader(this@HomeOptionsViewModel).invoke()
        }
    }

    private inner class TrendingTagsErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorMsg = "${exception.localizedMessage}"
            // setValue must run on the main thread, hence the separate Main scope, since the
            // handler itself may be invoked on an IO thread.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage.setValue(errorMsg)
                loading.setValue(false)
            }
        }
    }
}
