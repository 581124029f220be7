/*
 * Handles a new Firebase Cloud Messaging registration token. It stores the token under "regId" in
 * the "ah_firebase" preferences, launches SaveTokenBlock, and then broadcasts
 * "registrationComplete" to in-process receivers with the token in the "token" extra.
 */
package com.dravimex.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.notification.SaveTokenBlock;

public final class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // commit() writes synchronously, so "regId" is stored before the
        // coroutine and the broadcast below run.
        SharedPreferences.Editor editorEdit = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit();
        editorEdit.putString("regId", token);
        editorEdit.commit();
        // Starts the token coroutine on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SaveTokenBlock(null));
        // The broadcast goes out as soon as launch returns, so receivers may run before
        // SaveTokenBlock has finished.
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
