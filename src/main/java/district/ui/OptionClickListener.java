/*
 * One click listener class serves two screens, chosen by the action code. Action 0 opens the
 * category picker sheet for the district screen, and every other value toggles the notification
 * setting on a SettingsFragment. tar must have the type that the chosen branch casts it to, or the
 * click throws ClassCastException.
 */
package district.ui;

import android.view.View;

import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.ui.news.district.DistrictWiseNewsActivity;

import java.util.List;
import java.util.Objects;

import categorypicker.CategoryPickerSheet;
import app.settings.SettingsFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object tar;

    public OptionClickListener(int action, Object tar) {
        this.action = action;
        this.tar = tar;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DistrictWiseNewsActivity activity = (DistrictWiseNewsActivity) tar;

                List<CategoryConfigItem> categories = (List<CategoryConfigItem>) activity.viewModel.categories.getValue();
                // A click before the categories LiveData holds a value throws NullPointerException
                // here.
                Objects.requireNonNull(categories);
                CategoryPickerSheet.Factory.newInstance(categories, activity, "Districts")
                        .show(activity.getSupportFragmentManager(), "Settings");
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) tar;

                // Toggle the notification preference and mirror it in the checkbox
                boolean enabled = !fragment.getPreferences().getBoolean("enable_notification", true);
                fragment.getPreferences().setBoolean("enable_notification", enabled);
                // The switch is set from the newly stored value, not from its own state, which
                // keeps the switch and the preference in step.
                fragment.getBinding().notificationEnableSwitch.setChecked(enabled);
                return;
            }
        }
    }
}
