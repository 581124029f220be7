// Stand-in for Firebase Analytics (firebase-analytics is not on Maven Central).
// Plain: it records the events it is given and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<String> loggedEvents = new ArrayList<>();
    public final List<Bundle> loggedParams = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only kept in these lists, which the library does not have; Firebase queues events for
        // upload.
        loggedEvents.add(name);
        loggedParams.add(params);
    }
}
