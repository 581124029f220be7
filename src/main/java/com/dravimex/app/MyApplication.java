/*
 * Sets up process-wide services when the application starts. In order, it creates the preferences
 * store, starts Firebase, applies dynamic colors on newer platform levels, and sets a
 * follow-system night mode. It then starts the mobile ads client at most once. Finally it caches
 * the analytics instance, touches the database singleton, and overrides the night mode from the
 * saved "app_theme" preference. The ads start is guarded by AdsInitManager's flags under two
 * locks. Depending on runtime flags, it runs on a background executor, a serial executor or the
 * current thread.
 */
package com.dravimex.app;

import android.app.Application;
import android.os.Build;
import android.os.RemoteException;

import app.ads.AdapterCreator;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AdsClientConfig;
import app.ads.AdsExecutors;
import app.ads.AdsFlagTable;
import app.ads.AdsInitFlags;
import app.ads.AdsInitListener;
import app.ads.AdsInitManager;
import app.ads.AdsLogger;
import app.ads.BackgroundInitTask;
import app.ads.ExecutorInitTask;
import app.util.PrefsStore;

import com.google.firebase.FirebaseApp;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravimex.app.database.AppDatabase;

public final class MyApplication extends Application {
    /**
     * Static, so any code can reach analytics without a Context. It is null until onCreate has
     * run.
     */
    public static FirebaseAnalytics analytics;
    /**
     * Created first in onCreate. The theme step at the end reads its sharedPref.
     */
    public PrefsStore prefs;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        this.prefs = new PrefsStore(this);
        FirebaseApp.initializeApp(this);
        // VERSION_CODES.S is API 31, so dynamic colors apply from API 32 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            DynamicColorsOptions.Builder builder = new DynamicColorsOptions.Builder();
            DynamicColorsOptions options = builder.build();
            DynamicColors.applyToActivitiesIfAvailable(this, options);
        }
        // A default that the preference checks at the end may replace. It stays in effect when
        // those checks return early.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Mobile ads start only once, even if onCreate runs again
        AdsInitManager adsManager = AdsInitManager.getInstance();
        boolean shouldInitialize;
        // The check and the setting of isInitializing happen under one lock. Of two concurrent
        // callers, only one sees shouldInitialize as true.
        synchronized (adsManager.lock) {
            shouldInitialize = !adsManager.isInitializing && !adsManager.isInitialized;
            if (shouldInitialize) {
                adsManager.isInitializing = true;
            }
        }
        if (shouldInitialize) {
            // Holds initLock while the client is configured and initialization is dispatched. For
            // the background and serial cases, only the dispatch happens under this lock.
            synchronized (adsManager.initLock) {
                try {
                    adsManager.ensureClient(this);
                    adsManager.client.setInitListener(new AdsInitListener(adsManager));
                    adsManager.client.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdsLogger.warning("MobileAdsSettingManager initialization failed", e);
                }
                // Loads the flag table before INIT_ON_BG_THREAD is read in the conditions below.
                AdsFlagTable.load(this);
                // Both the first flag and the bg-thread flag must be true to run on the background
                // thread. Otherwise the executor is tried under the same rule, and if neither
                // applies, initialization runs on the calling thread.
                if ((Boolean) AdsInitFlags.BACKGROUND_THREAD.get() && (Boolean) AdsClientConfig.instance.flags.get(AdsFlagTable.INIT_ON_BG_THREAD)) {
                    AdsLogger.debug("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new BackgroundInitTask(adsManager, this));
                } else if ((Boolean) AdsInitFlags.EXECUTOR.get() && (Boolean) AdsClientConfig.instance.flags.get(AdsFlagTable.INIT_ON_BG_THREAD)) {
                    AdsExecutors.SERIAL.execute(new ExecutorInitTask(adsManager, this));
                } else {
                    AdsLogger.debug("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        analytics = instance;
        // Obtains the database singleton here; the returned instance is not kept.
        AppDatabase.Companion.getInstance(this);
        // From API 29 the default for "app_theme" is 0. The values mean 0 follow system, 1 light
        // (MODE_NIGHT_NO) and 2 dark (MODE_NIGHT_YES). Any other value returns and keeps the
        // follow-system mode set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PrefsStore prefsStore = this.prefs;
            if (prefsStore.sharedPref.getInt("app_theme", 0) == 0) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                PrefsStore lightCheckPrefs = this.prefs;
                if (lightCheckPrefs.sharedPref.getInt("app_theme", 0) == 1) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    PrefsStore darkCheckPrefs = this.prefs;
                    if (darkCheckPrefs.sharedPref.getInt("app_theme", 0) != 2) {
                        return;
                    }
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            }
        } else {
            PrefsStore legacyPrefs = this.prefs;
            // Below API 29 the default is 1, so a missing preference gives light mode. The value 0
            // and other values not 1 or 2 return and keep follow-system.
            if (legacyPrefs.sharedPref.getInt("app_theme", 1) == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                PrefsStore legacyDarkCheckPrefs = this.prefs;
                if (legacyDarkCheckPrefs.sharedPref.getInt("app_theme", 1) != 2) {
                    return;
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        }
    }
}
