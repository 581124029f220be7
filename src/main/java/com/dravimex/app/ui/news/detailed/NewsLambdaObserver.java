/*
 * Wraps a NotificationHandler as a LiveData Observer. Each onChanged value is forwarded to the
 * wrapped function. Equality and hash code depend only on that function, so two wrappers around
 * one handler count as the same observer.
 */
package com.dravimex.app.ui.news.detailed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLambdaObserver implements Observer, FunctionAdapter {


    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public final Function1 function;

    public NewsLambdaObserver(NotificationHandler function) {
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        if (!(other instanceof Observer)) {
            isEqual = false;
        } else {
            isEqual = other instanceof FunctionAdapter && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same delegate function that equals compares, keeping the two consistent.
        return this.function.hashCode();
    }
}
