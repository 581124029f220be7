// Stand-in for firebase-crashlytics' SettingsController (not served on Maven Central): holds
// the settings in force in `settings`.
package com.google.firebase.crashlytics.internal.settings;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController implements SettingsProvider {
    public final AtomicReference<Settings> settings;

    public SettingsController(Settings settings) {
        this.settings = new AtomicReference<>(settings);
    }

    @Override
    public Settings getSettingsSync() {
        return settings.get();
    }
}
