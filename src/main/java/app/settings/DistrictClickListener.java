/*
 * Opens the district management bottom sheet when clicked. It passes the settings fragment to the
 * sheet and shows the sheet on the fragment's child fragment manager under the tag "district".
 */
package app.settings;

import android.view.View;

import district.ui.ManageDistrictSheet;
import kotlin.jvm.internal.Intrinsics;

public final class DistrictClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public DistrictClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new ManageDistrictSheet(fragment).show(fragment.getChildFragmentManager(), "district");
    }
}
