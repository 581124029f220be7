/*
 * Stores the parsed list, which may be null, into the view model's moreApps value; the caller runs
 * it on Main.
 */
package app.settings

import com.dravimex.app.model.MoreAppsItem

class GaldeRelUpdateCoroutine(private val viewModel: MoreAppsViewModel, private val list: ArrayList<MoreAppsItem>?) {
    suspend operator fun invoke() {
        viewModel.moreApps.value = list
    }
}
