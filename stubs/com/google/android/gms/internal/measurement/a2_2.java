// Firebase Analytics' queued logEvent under the name the first commit's MediaUtils builds
// (client, origin, event name, parameters, flag): running it records the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a2_2 implements Runnable {
    public final n2_2 client;
    public final String name;
    public final Bundle params;

    public a2_2(n2_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.analytics.logEvent(name, params);
    }
}
