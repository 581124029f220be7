// Stand-in for firebase-crashlytics' Settings (not served on Maven Central): the session limits
// the event persistence reads.
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {

    public static final class SessionData {
        public final int maxCustomExceptionEvents;

        public SessionData(int maxCustomExceptionEvents) {
            this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        }
    }

    public final SessionData sessionData;

    public Settings(SessionData sessionData) {
        this.sessionData = sessionData;
    }
}
