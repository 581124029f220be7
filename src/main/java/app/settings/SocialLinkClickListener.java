/*
 * One click listener class serves several targets, chosen by the type passed in. Types 0 and 1
 * open the "twitter_url" and "telegram_url" remote config links from an AboutFragment, and any
 * other type calls onControlClick on a YoutubePlayerActivity. The target is stored as Object and
 * cast on each click, so a type that does not match its target throws ClassCastException.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SocialLinkClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Arrow labels mean each case runs alone, with no fall-through.
        switch (this.type) {
            case 0 -> {
                AboutFragment fragment = (AboutFragment) this.target;
                Context context = fragment.requireActivity();
                String url = fragment.getRemoteConfig().getString("twitter_url");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
            case 1 -> {
                // Type 1 also takes an AboutFragment: it opens the configured Telegram link.
                AboutFragment fragment = (AboutFragment) this.target;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(fragment.getRemoteConfig().getString("telegram_url")));
                fragment.requireActivity().startActivity(intent);
            }
            // For example, type 2 with a YoutubePlayerActivity target forwards the click to its
            // onControlClick.
            default -> ((YoutubePlayerActivity) this.target).onControlClick();
        }
    }
}
