/*
 * A one-step suspend block: invokeSuspend subscribes to the topic and returns Unit without ever
 * suspending, so it keeps no label state. create builds a fresh block for each start and invoke
 * runs it at once. The task returned by subscribeToTopic is not awaited, so the block finishes
 * before the subscription does.
 */
package app.notification;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block MyFirebaseInstanceIDService launches for a new token. There is no token endpoint, so
 * it subscribes the new token to the "news" topic again.
 */
public final class SaveTokenBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveTokenBlock(Continuation<? super SaveTokenBlock> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveTokenBlock((Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTokenBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        return Unit.INSTANCE;
    }
}
