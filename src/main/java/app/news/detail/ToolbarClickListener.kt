/*
 * Handles a toolbar click in one of two ways, chosen by type. With 0 the owner must be a
 * ShareSheetFragment, and the selected news item's title, description and a store-link line are
 * copied to the clipboard. Any other value requires a SettingsFragment and opens the theme chooser
 * dialog. A mismatched owner throws ClassCastException at the cast.
 */
package app.news.detail

import android.content.Context
import android.text.ClipboardManager
import android.view.View
import android.widget.Toast
import com.dravimex.app.R
import app.settings.SettingsFragment
import app.settings.ThemeChooserFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ToolbarClickListener(
    private val type: Int,
    private val owner: androidx.fragment.app.Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type == 0) {
            val shareSheet = owner as ShareSheetFragment
            val shareViewModel = shareSheet.getViewModel()
            val context = shareSheet.requireContext()
            try {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // If selectedNews has no value, !! throws, and the catch only logs it, so nothing
                // is copied and shareDone is not posted.
                val newsItem = shareViewModel.selectedNews.value!!
                clipboardManager.text = newsItem.getTitle() + "\n" + shareViewModel.selectedNews.value!!.getDesc() +
                    "\n\n#" + context.getString(R.string.app_name) + ": செயலியை பெற " +
                    remoteConfig.getString("play_store")
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_LONG).show()
                shareViewModel.shareDone.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val settingsFragment = owner as SettingsFragment
            // The dialog is attached to the settings fragment's child manager under the tag
            // "theme".
            ThemeChooserFragment().show(settingsFragment.childFragmentManager, "theme")
        }
    }
}
