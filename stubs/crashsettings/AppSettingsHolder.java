// Stand-in for firebase-crashlytics' SettingsController (not served on Maven Central), under the
// name its callers use: holds the settings in force in `settings`.
package crashsettings;

import java.util.concurrent.atomic.AtomicReference;

public final class AppSettingsHolder implements SettingsProvider {
    public final AtomicReference<Settings> settings;

    public AppSettingsHolder(Settings settings) {
        this.settings = new AtomicReference<>(settings);
    }

    @Override
    public Settings getSettingsSync() {
        return settings.get();
    }
}
