/*
 * Click handler for the theme card of FontSettingsSheet that shows a ThemeChooserFragment.
 */
package app.news.detail;

import android.view.View;

import app.settings.ThemeChooserFragment;

public final class ThemeClickListener implements View.OnClickListener {
    public final FontSettingsSheet fragment;

    public ThemeClickListener(FontSettingsSheet fontSettingsSheet) {
        this.fragment = fontSettingsSheet;
    }

    @Override
    public final void onClick(View view) {
        ThemeChooserFragment themeChooserFragment = new ThemeChooserFragment();
        // Shown through the sheet's child fragment manager under the tag "theme", so the chooser
        // is nested in the sheet and not in its host.
        themeChooserFragment.show(this.fragment.getChildFragmentManager(), "theme");
    }
}
