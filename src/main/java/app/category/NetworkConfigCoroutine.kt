/*
 * Runs the config request off the main thread, then switches to it to publish the data list, cache
 * the answer and end loading, or to report an error.
 */
package app.category

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewsConfigViewModel.networkConfigCoroutine(
    params: HashMap<String, String>,
    context: Context
) {
    val response = mainRepository.retrofitService.getNewsConfig(params)
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            val body = response.body()
            // An empty body ends loading without touching the list or the cache.
            if (body != null) {
                // Update UI
                body.data?.let { configItems.value = it }
                // Save to DB
                saveConfig(body, context)
            }
            loadingLiveData.postValue(false)
        } else {
            onError("Please try again.")
        }
    }
}
