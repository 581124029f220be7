// Firebase Analytics' measurement client under the name the first commit's MediaUtils reaches
// through FirebaseAnalytics.a: b runs a queued logEvent (a2_2) against the analytics stand-in.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class n2_2 {
    public final FirebaseAnalytics analytics;

    public n2_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void b(a2_2 task) {
        task.run();
    }
}
