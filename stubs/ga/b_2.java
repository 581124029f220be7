// Facade for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the name the first
// commit's code calls: b is getInstance, c is getLong, d is getString.
package ga;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class b_2 {
    private final FirebaseRemoteConfig config;

    private b_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public static b_2 b() {
        return new b_2(FirebaseRemoteConfig.getInstance());
    }

    public long c(String key) {
        return config.getLong(key);
    }

    public String d(String key) {
        return config.getString(key);
    }
}
