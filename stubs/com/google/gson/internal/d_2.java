// Facade for kotlinx.coroutines.BuildersKt.launch under the name the first commit's screens call
// (R8 moved it into this package): c(scope, block) launches block in scope and returns its Job.
package com.google.gson.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    private d_2() {
    }

    public static Job c(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
