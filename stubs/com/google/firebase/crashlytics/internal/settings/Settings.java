// Stand-in for firebase-crashlytics' Settings (not served on Maven Central): the session limits
// the event persistence reads (maxEvents).
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {
    public static final class SessionData {
        public final int maxEvents;

        public SessionData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }

    public final SessionData sessionData;

    public Settings(SessionData sessionData) {
        this.sessionData = sessionData;
    }
}
