// Facade for Firebase Remote Config's ConfigFetchHandler under the name MainActivity calls: "e" is the
// fetched-configs cache (its "b()" the cached configs task), "c" the executor; the fetch itself is
// FetchContinuation's, handing on to FirebaseRemoteConfig.fetch(interval) of our stand-in.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import gmstasks.GmsTask;

import java.util.concurrent.Executor;

public final class a_2 {
    public final FirebaseRemoteConfig config;
    public final Executor c;
    public final Cache e = new Cache();

    public a_2(FirebaseRemoteConfig config, Executor executor) {
        this.config = config;
        this.c = executor;
    }

    public static final class Cache {
        public GmsTask b() {
            return new GmsTask(Tasks.forResult(null));
        }
    }
}
