// Facade for androidx.appcompat.app.AppCompatDelegate under the name braberex.SwitchingClickListener
// imports.
package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
