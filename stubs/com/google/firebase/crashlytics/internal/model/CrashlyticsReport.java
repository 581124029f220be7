// Stand-in for firebase-crashlytics' CrashlyticsReport (not served on Maven Central): of the
// report model only Session.Event, one recorded event of a session, with its time and type.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract long getTimestamp();

            public abstract String getType();
        }
    }
}
