/*
 * Fetches app data for a language through Retrofit, then on the main dispatcher publishes it,
 * caches the JSON together with the remote config version, and clears the loading flag; an
 * unsuccessful response instead launches an error coroutine.
 */
package app.galderel

import com.google.gson.Gson
import com.dravimex.app.network.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun GaldeRelInHomeViewModel.fetchGaldeRelFromNetwork(language: String) {
    // The request runs on the caller's dispatcher, before the switch to Main.
    val response = mainRepository.retrofitService.getGaldeRelData(language)
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            val galdeRelResponse = response.body()
            if (galdeRelResponse != null) {
                val apps = galdeRelResponse.data
                if (apps != null) {
                    publishFilteredApps(apps)
                    // Cache the response together with the remote config version it belongs to
                    myPreferences.setLong("our_apps_api_version",
                        mRemoteConfig.getLong("our_apps_api_version"))
                    // The whole response is stored as JSON, not just the filtered list.
                    myPreferences.setString("response_our_apps",
                        Gson().toJson(galdeRelResponse))
                }
            }
            // Runs for any successful response, even when the body or its data is null.
            isLoading.postValue(false)
        } else {
            // Uses the raw HTTP status message, e.g. "Error : Not Found".
            val errorMsg = "Error : " + response.raw().message
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.Main).launch(block = OnErrorCoroutine(this@fetchGaldeRelFromNetwork, errorMsg, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
