/*
 * Flips the stored "disable_images" flag when clicked and sets the fragment's switch to the value
 * just written. For example, a stored false or absent flag becomes true and checks
 * imageDisableSwitch, and a stored true becomes false and unchecks it.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ImageToggleClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean disable = fragment.getPreferences().getBoolean("disable_images", false);
        if (disable) {
            fragment.getPreferences().setBoolean("disable_images", false);
            disable = false;
        } else {
            fragment.getPreferences().setBoolean("disable_images", true);
            disable = true;
        }
        fragment.getBinding().imageDisableSwitch.setChecked(disable);
    }
}
