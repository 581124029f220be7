// Facade for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the name the detail
// screen calls: getInstance, and getValue(key), which gives the value as its text (the real
// FirebaseRemoteConfigValue.asString()).
package com.dravimex.app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigHelper {
    private final FirebaseRemoteConfig config;

    private RemoteConfigHelper(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public static RemoteConfigHelper getInstance() {
        return new RemoteConfigHelper(FirebaseRemoteConfig.getInstance());
    }

    public String getValue(String key) {
        return config.getString(key);
    }
}
