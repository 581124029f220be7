/*
 * Serves the news config from the database cache when the cache was stored under the current
 * remote config paper_config_version. Otherwise it falls back to a network load.
 */
package app.category

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewsConfigViewModel.getConfigCoroutine(context: Context) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // Assigns the view model's dbHelper here, so saveConfig after a network load relies on this
    // call having run first.
    dbHelper = DatabaseHelper(context)
    val cache = dbHelper.getApiData(cacheKey)
    if (cache != null &&
        cache.apiVersion == remoteConfig.getLong("paper_config_version").toInt()){
        val data = Gson().fromJson(cache.apiData, NewsConfig::class.java)
        withContext(Dispatchers.Main) {
            // A stored answer without a data list leaves the list as it is, as its network load did.
            data?.data?.let { configItems.value = it }
            loadingLiveData.postValue(false)
        }
    } else {
        getNewsConfigFromNetwork(context)
    }
}
