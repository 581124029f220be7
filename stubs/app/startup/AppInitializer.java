// Facade for firebase-common's FirebaseApp.initializeApp (a stand-in here) under the name the first
// commit's MyApplication calls.
package app.startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
