/*
 * On click, shows a FontSettingsSheet constructed with the settings fragment and the value 2, on
 * the fragment's child fragment manager under the tag "Settings".
 */
package app.settings;

import android.view.View;

import app.news.detail.FontSettingsSheet;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public OpenSettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new FontSettingsSheet(fragment, 2).show(fragment.getChildFragmentManager(), "Settings");
    }
}
