/*
 * Holds the share sheet's state as LiveData and owns the share job. Several properties are second
 * names that return the same LiveData objects, so an update through either name reaches the same
 * observers. A failure in a coroutine that includes coroutineContext goes to onError, which runs
 * its handling on the main thread.
 */
package app.news.detail

import android.content.pm.ResolveInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravimex.app.model.NewsItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the share sheet: the news being shared, the short-link job and its outcome.
 */
class ShareViewModel : ViewModel() {
    @JvmField val sharedNews = MutableLiveData<NewsItem>()
    // The same two under the names the copy action uses.
    val selectedNews get() = sharedNews
    val shareDone get() = shareReady
    val loading get() = isLoading
    @JvmField val shareOptions = MutableLiveData<List<ResolveInfo>>()
    @JvmField val shareReady = MutableLiveData<Boolean>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val isSharing = MutableLiveData<Boolean>()
    @JvmField val messageLiveData = MutableLiveData<String>()
    // The share job.
    @JvmField var job: Job? = null

    // Added to the share job's context: a failure ends up in onError.
    @JvmField val coroutineContext: CoroutineContext = CoroutineExceptionHandler { _, exception ->
        onError("${exception.localizedMessage}")
    }

    @Suppress("UNCHECKED_CAST")
    fun onError(message: String) {
        CoroutineScope(Dispatchers.Main).launch(
            block = ShareErrorContinuation(this, message, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        // job stays null until a share starts. The safe call then does nothing.
        job?.cancel(null)
    }
}
