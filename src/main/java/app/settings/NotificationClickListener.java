/*
 * Opens the category notification sheet when clicked. It hands the sheet the settings fragment,
 * which the sheet notifies on dismissal, and shows it on the fragment's child fragment manager
 * under the tag "notification".
 */
package app.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public NotificationClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new ManageCategoriesSheet(fragment).show(fragment.getChildFragmentManager(), "notification");
    }
}
