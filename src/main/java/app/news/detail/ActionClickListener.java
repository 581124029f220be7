/*
 * Dispatches a view click to one of three screen actions, chosen by an integer code given at
 * construction. The stored target is cast to the type that code expects. Code 0 opens the detail
 * fragment's image in ZoomImageActivity. Code 1 opens the Telegram URL read from Firebase Remote
 * Config in a viewing app, and any other code shows the player settings dialog over a
 * YoutubePlayerActivity.
 */
package app.news.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravimex.app.playersettings.PlayerSettingsDialog;
import app.settings.SettingsFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravimex.app.ui.image.ZoomImageActivity;
import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must agree with the runtime type of target.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // A target of the wrong type for its code fails with ClassCastException at click time, not
        // at construction.
        switch (type) {
            case 0: {
                // Opens the article's image full screen.
                DetailedNewsFragment detailedNewsFragment = (DetailedNewsFragment) target;
                Intent intent = new Intent(detailedNewsFragment.requireContext(), ZoomImageActivity.class);
                intent.putExtra("image", detailedNewsFragment.getNewsItem().getImage());
                detailedNewsFragment.startActivity(intent);
                return;
            }
            case 1: {
                // Opens the configured Telegram link.
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Context context = settingsFragment.requireActivity();
                // The URL is read at click time, so a newly activated Remote Config value takes
                // effect without rebuilding the listener.
                String url = FirebaseRemoteConfig.getInstance().getString("telegram_url");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return;
            }
            // Every code other than 0 and 1 lands here, so for any such code the target must be a
            // YoutubePlayerActivity.
            default: {
                YoutubePlayerActivity activity = (YoutubePlayerActivity) target;
                new PlayerSettingsDialog(activity).show(activity.getSupportFragmentManager(), "Settings");
                return;
            }
        }
    }
}
