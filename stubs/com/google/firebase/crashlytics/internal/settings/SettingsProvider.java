// Stand-in for firebase-crashlytics' SettingsProvider (not served on Maven Central): gives the
// settings in force.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
    Settings getSettingsSync();
}
