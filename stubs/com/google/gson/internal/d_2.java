// Facade for kotlinx.coroutines.BuildersKt.launch (default context and start) under the name the
// first commit's code calls: c launches block in scope and returns its job.
package com.google.gson.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pc.h1_2;

public final class d_2 {
    private d_2() {
    }

    public static h1_2 c(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return new h1_2(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
