// Facade for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (our stand-in) under the
// name the splash screen calls: the builder's field is the minimum fetch interval.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettings {
    public final FirebaseRemoteConfigSettings settings;

    public RemoteConfigSettings(Builder builder) {
        settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(builder.fetchIntervalSeconds).build();
    }

    public static final class Builder {
        public long fetchIntervalSeconds = 43200L;
    }
}
