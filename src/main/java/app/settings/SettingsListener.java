/*
 * Single no-argument callback that implementers run when told of a sheet dismissal.
 */
package app.settings;

public interface SettingsListener {
    void onSheetDismissed();
}
