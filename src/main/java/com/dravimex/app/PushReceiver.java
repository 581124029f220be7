/*
 * Handles local broadcasts. The action "registrationComplete" subscribes FirebaseMessaging to the
 * "global" topic, and any other action, including "pushNotification", changes nothing.
 */
package com.dravimex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class PushReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    if (Intrinsics.areEqual(intent.getAction(), "registrationComplete")) {
      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      messaging.subscribeToTopic("global");
    } else {
      Intrinsics.areEqual(intent.getAction(), "pushNotification");
    }

  }
}
