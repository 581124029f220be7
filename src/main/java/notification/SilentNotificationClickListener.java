/*
 * Handles a tap on the settings row by reading the stored flag, writing its negation back and only
 * then updating the switch. The preference is the source of truth; the switch's own checked state
 * is never read, so switch and preference cannot drift apart through this path.
 */
package notification;

import android.view.View;

import app.settings.SettingsFragment;

/**
 * Flips silent_notification, which is off by default, and sets the settings switch from the new
 * value, as the other settings rows do.
 */
public final class SilentNotificationClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SilentNotificationClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean silent = !fragment.getPreferences().getBoolean("silent_notification", false);
        fragment.getPreferences().setBoolean("silent_notification", silent);
        fragment.getBinding().notificationSilentSwitch.setChecked(silent);
    }
}
