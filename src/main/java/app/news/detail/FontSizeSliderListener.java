/*
 * Saves each slider move, turns the slider step into a pair of description and title text sizes in
 * preferences, then tells the sheet's listener to re-apply them.
 */
package app.news.detail;

import app.util.PrefsStore;

import com.google.android.material.slider.Slider;

public final class FontSizeSliderListener implements Slider.OnChangeListener {
    public final FontSettingsSheet fragment;

    public FontSizeSliderListener(FontSettingsSheet fontSettingsSheet) {
        this.fragment = fontSettingsSheet;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        FontSettingsSheet fontSettingsSheet = this.fragment;

        PrefsStore preferences = fontSettingsSheet.getPreferences();
        String key = "font_seek_position";
        // The raw position is saved first, so the sheet's onStart restores exactly this value,
        // even one outside 1 to 5.
        preferences.setFloat(key, value);
        // Each slider step maps to a pair of description and title text sizes.
        if (value == 1f) {
            fontSettingsSheet.getPreferences().setFloat("font_size_desc", 14f);
            fontSettingsSheet.getPreferences().setFloat("font_size_title", 18f);
        } else {
            if (value == 2f) {
                fontSettingsSheet.getPreferences().setFloat("font_size_desc", 16f);
                fontSettingsSheet.getPreferences().setFloat("font_size_title", 20f);
            } else {
                if (value == 3f) {
                    fontSettingsSheet.getPreferences().setFloat("font_size_desc", 18f);
                    fontSettingsSheet.getPreferences().setFloat("font_size_title", 22f);
                } else {
                    if (value == 4f) {
                        fontSettingsSheet.getPreferences().setFloat("font_size_desc", 20f);
                        fontSettingsSheet.getPreferences().setFloat("font_size_title", 24f);
                    } else {
                        // Step 5 raises the description by 4 but the title by 2, unlike the steps
                        // of 2 below it. The comparisons are exact, so a value such as 2.5 matches
                        // no branch and the sizes stay as they were.
                        if (value == 5f) {
                            fontSettingsSheet.getPreferences().setFloat("font_size_desc", 24f);
                            fontSettingsSheet.getPreferences().setFloat("font_size_title", 26f);
                        }
                    }
                }
            }
        }
        // Called for every change, even when the sizes stayed the same. The listener comes from
        // the sheet's constructor or from its onCreate.
        fontSettingsSheet.listener.onFontSizeChanged();
    }
}
