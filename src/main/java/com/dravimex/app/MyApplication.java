package com.dravimex.app;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;
import com.google.firebase.FirebaseApp;
import app.util.PrefsStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravimex.app.database.AppDatabase;

/**
 * Startup order matters. prefs must exist before the theme block at the end reads it, and the
 * night mode set early is later replaced according to the saved preference.
 */
public final class MyApplication extends Application {
    public static FirebaseAnalytics analytics;
    public PrefsStore prefs;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        this.prefs = new PrefsStore(this);
        FirebaseApp.initializeApp(this);
        // The per-activity colour theme callbacks are registered only on SDK 32 and above.
        if (Build.VERSION.SDK_INT > 31) {
            DynamicColorsOptions.Builder builder = new DynamicColorsOptions.Builder();
            DynamicColorsOptions options = builder.build();
            DynamicColors.applyToActivitiesIfAvailable(this, options);
        }
        // Applied unconditionally here. The preference block below may replace it, and any value
        // it does not match keeps this one.
        AppCompatDelegate.setDefaultNightMode(-1);
        // Mobile ads start only once, even if onCreate runs again
        MobileAds.initialize(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        analytics = instance;
        AppDatabase appDatabase = AppDatabase.instance;
        AppDatabase.Companion.getInstance(this);
        // On SDK 29 and above a missing "app_theme" reads as 0 and maps to -1; 1 and 2 map to
        // themselves. Below 29 a missing key reads as 1. Any other stored value returns early and
        // keeps the mode set above.
        if (Build.VERSION.SDK_INT >= 29) {
            PrefsStore prefsStore = this.prefs;
            if (prefsStore.sharedPref.getInt("app_theme", 0) == 0) {
                AppCompatDelegate.setDefaultNightMode(-1);
            } else {
                PrefsStore prefsStore2 = this.prefs;
                if (prefsStore2.sharedPref.getInt("app_theme", 0) == 1) {
                    AppCompatDelegate.setDefaultNightMode(1);
                } else {
                    PrefsStore prefsStore3 = this.prefs;
                    if (prefsStore3.sharedPref.getInt("app_theme", 0) != 2) {
                        return;
                    }
                    AppCompatDelegate.setDefaultNightMode(2);
                }
            }
        } else {
            PrefsStore prefsStore4 = this.prefs;
            if (prefsStore4.sharedPref.getInt("app_theme", 1) == 1) {
                AppCompatDelegate.setDefaultNightMode(1);
            } else {
                PrefsStore prefsStore5 = this.prefs;
                if (prefsStore5.sharedPref.getInt("app_theme", 1) != 2) {
                    return;
                }
                AppCompatDelegate.setDefaultNightMode(2);
            }
        }
    }
}
