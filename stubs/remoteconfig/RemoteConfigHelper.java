// Facade for com.google.firebase.remoteconfig.FirebaseRemoteConfig's getInstance under the name
// the our-apps strip calls.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
