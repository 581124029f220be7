/*
 * Reads the more_apps_response remote-config string and parses it with Gson into a list of
 * MoreAppsItem. It then switches to the Main dispatcher and hands the list to
 * GaldeRelUpdateCoroutine.
 */
package app.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dravimex.app.model.MoreAppsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GaldeRelLoadCoroutine(private val viewModel: MoreAppsViewModel) {
    suspend operator fun invoke() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val moreAppsJson = firebaseRemoteConfig.getString("more_apps_response")
        // The list is nullable because Gson can return null, and that null is passed on unchanged;
        // malformed JSON throws here, before any update happens.
        val moreAppsList: ArrayList<MoreAppsItem>? = Gson().fromJson(moreAppsJson, MoreAppsListType().type)
        withContext(Dispatchers.Main) {
            GaldeRelUpdateCoroutine(viewModel, moreAppsList)()
        }
    }
}
