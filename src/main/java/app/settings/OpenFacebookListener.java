/*
 * On click, reads the "fb_url" value from the AboutFragment's remote config and opens it with an
 * ACTION_VIEW intent.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenFacebookListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public OpenFacebookListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = fragment.requireActivity();
        String url = fragment.getRemoteConfig().getString("fb_url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
