// Facade for appcompat's AppCompatDelegate.setDefaultNightMode under the name the first commit's
// MyApplication calls.
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
