// Facade for the body of FirebaseRemoteConfig.setConfigSettingsAsync under the name the splash screen
// calls: applies the settings to the remote config.
package remoteconfig;

import java.util.concurrent.Callable;

public final class RemoteConfigFetcher implements Callable<Void> {
    private final RemoteConfigHelper helper;
    private final RemoteConfigSettings settings;

    public RemoteConfigFetcher(RemoteConfigHelper helper, RemoteConfigSettings settings) {
        this.helper = helper;
        this.settings = settings;
    }

    @Override
    public Void call() {
        helper.config.setConfigSettingsAsync(settings.settings);
        return null;
    }
}
