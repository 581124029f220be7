package com.dravimex.app.service;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.internal.d_2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.notification.SaveTokenBlock;

public final class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String p0) {
        // Mode 0 is private. commit() writes synchronously, so "regId" is stored before the
        // coroutine and the broadcast below run.
        SharedPreferences.Editor editorEdit = getApplicationContext().getSharedPreferences("ah_firebase", 0).edit();
        editorEdit.putString("regId", p0);
        editorEdit.commit();
        // Starts the token coroutine on the main dispatcher.
        d_2.c(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new SaveTokenBlock(null));
        // This is an in-process broadcast, so only receivers registered with LocalBroadcastManager
        // for "registrationComplete" get the token.
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", p0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
