/*
 * Handles two unrelated clicks through one listener class, chosen by the kind value given at
 * construction. Kind 0 acts as the retry action of a news list page and reloads its news. Any
 * other kind flips the big-notification preference of a settings screen and updates its switch to
 * match. The owner fragment must be of the type that the kind expects.
 */
package app.news.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dravimex.app.model.NewsConfigItem;

import app.util.PrefsStore;
import app.settings.SettingsFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the news retry branch and every other value selects the settings toggle; a
     * mismatched owner fails with a ClassCastException in onClick.
     */
    public final int kind;
    public final Fragment owner;

    public ActionClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NewsListFragment fragment = (NewsListFragment) this.owner;
                // Showing content first removes the custom error view before the reload decision,
                // so a load that is skipped still leaves the list visible.
                fragment.getBinding().statefulLayout.showContent();
                NewsConfigItem newsConfigItem = new Gson().fromJson(fragment.configJson, NewsConfigItem.class);
                // An empty list always reloads; a list that already has items reloads only when
                // shouldFetchNews agrees for this config and page position.
                if (fragment.getAdapter().getItemCount() == 0) {
                    PaperWiseNewsViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    viewModel.loadNews(context, newsConfigItem, fragment.position);
                } else {
                    PaperWiseNewsViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    if (viewModel.shouldFetchNews(context, newsConfigItem, fragment.position)) {
                        fragment.getViewModel().loadNews(fragment.requireContext(), newsConfigItem, fragment.position);
                    }
                }
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                PrefsStore prefs = fragment.getPrefs();
                // Inverts the stored value: true becomes false, and false or a missing key becomes
                // true; the same value is then saved and shown on the switch.
                boolean enabled = false;
                PrefsStore target;
                if (prefs.getBoolean("enable_big_notification", false)) {
                    target = fragment.getPrefs();
                } else {
                    target = fragment.getPrefs();
                    enabled = true;
                }
                target.setBoolean("enable_big_notification", enabled);
                fragment.getBinding().notificationBigSwitch.setChecked(enabled);
                return;
            }
        }
    }
}
