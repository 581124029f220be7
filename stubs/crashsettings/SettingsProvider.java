// Stand-in for firebase-crashlytics' SettingsProvider (not served on Maven Central): gives the
// settings in force.
package crashsettings;

public interface SettingsProvider {
    Settings getSettingsSync();
}
