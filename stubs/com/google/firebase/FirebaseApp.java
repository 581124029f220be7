// Stand-in for Firebase's FirebaseApp (firebase-common is not on Maven Central).
// Plain: initialising keeps the application context and talks to no service.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        // Gives null before initializeApp, unlike Firebase, which throws IllegalStateException
        // then.
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
