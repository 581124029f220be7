/*
 * Reads the "home_option" remote-config string off the main thread and parses it with Gson into
 * HomeOptionItems. Back on the main thread, it publishes the items to the view model's homeOptions
 * only when the list is non-empty and showStatus is true.
 */
package app.category

import com.google.gson.Gson
import com.dravimex.app.model.HomeOptionItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class HomeHeadingsLoader(private val viewModel: HomeOptionsViewModel) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val cachedData =
                firebaseRemoteConfig.getString("home_option")

            if (cachedData.isNotEmpty()) {
                val gson = Gson()
                // If the JSON is malformed, Gson throws here and the exception propagates out of
                // invoke to the caller's coroutine.
                val json = gson.fromJson(cachedData, HomeOptionItems::class.java)

                withContext(Dispatchers.Main) {
                    val items = json.items
                    if (!items.isNullOrEmpty() && json.showStatus) {
                        viewModel.homeOptions.setValue(items)
                    }
                }
            }
        }
    }
}
