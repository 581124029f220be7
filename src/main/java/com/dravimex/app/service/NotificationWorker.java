/*
 * A WorkManager Worker whose doWork looks up the app database, the "Eaadu" preferences and the
 * Remote Config instance. It then always returns Result.success(), so WorkManager records every
 * run as completed.
 */
package com.dravimex.app.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravimex.app.database.AppDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NotificationWorker extends Worker {

    /**
     * Kept from the constructor because doWork needs it for the database and preferences lookups.
     */
    public final Context context;

    public NotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        // The formatter is created but never used.
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public final Result doWork() {
        Context context = this.context;
        // Touches the database, preferences and remote config; the results are not used.
        AppDatabase database = AppDatabase.instance;
        AppDatabase.Companion.getInstance(context);
        context.getSharedPreferences("Eaadu", 0);
        FirebaseRemoteConfig.getInstance();
        return Result.success();
    }
}
