// Facade for com.google.firebase.remoteconfig.FirebaseRemoteConfig (our stand-in) under the name the
// splash and main screens call; every call hands on to the one FirebaseRemoteConfig instance.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfigHelper {
    private static RemoteConfigHelper instance;

    public final FirebaseRemoteConfig config;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final a_2 fetchHandler;

    private RemoteConfigHelper(FirebaseRemoteConfig config) {
        this.config = config;
        this.fetchHandler = new a_2(config, executor);
    }

    public static synchronized RemoteConfigHelper getInstance() {
        if (instance == null) {
            instance = new RemoteConfigHelper(FirebaseRemoteConfig.getInstance());
        }
        return instance;
    }

    public Task<Void> fetch() {
        return config.fetch();
    }

    /** activate under the name the main screen calls. */
    public Task<Boolean> a() {
        return config.activate();
    }

    /** getString under the name the main screen calls. */
    public String d(String key) {
        return config.getString(key);
    }

    public String getString(String key) {
        return config.getString(key);
    }

    public long getLong(String key) {
        return config.getLong(key);
    }
}
