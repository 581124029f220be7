/*
 * A suspend lambda that shows the notification held by a SaveNotification, reading its notifier,
 * news and message id and calling showNotification with a null third argument. create makes a
 * fresh copy for each start, and invoke runs invokeSuspend on that copy, so one instance can back
 * several launches.
 */
package com.dravimex.app.service;

import com.dravimex.app.model.NotificationNews;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.notification.NewsNotifier;

@DebugMetadata(c = "com.dravimex.app.service.MyFirebaseMessagingService$SaveNotification$onError$1", f = "MyFirebaseMessagingService.kt", l = {}, m = "invokeSuspend")
public final class SaveNotificationErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFirebaseMessagingService.SaveNotification saveNotification;

    public SaveNotificationErrorContinuation(MyFirebaseMessagingService.SaveNotification saveNotification, Continuation<? super SaveNotificationErrorContinuation> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.saveNotification = saveNotification;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveNotificationErrorContinuation(saveNotification, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body is started with Unit as its resume value.
        return ((SaveNotificationErrorContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so a failed start never reaches
        // the notifier.
        ResultKt.throwOnFailure(obj);
        MyFirebaseMessagingService.SaveNotification saveNotification = this.saveNotification;
        NewsNotifier newsNotifier = saveNotification.notificationHelper;
        // A null notifier or message id throws NullPointerException before anything is shown, but
        // news is passed on unchecked and may be null.
        Objects.requireNonNull(newsNotifier);
        NotificationNews news = saveNotification.news;
        String messageId = saveNotification.messageId;
        Objects.requireNonNull(messageId);
        newsNotifier.showNotification(news, messageId, null);
        return Unit.INSTANCE;
    }
}
