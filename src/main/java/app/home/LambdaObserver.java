/*
 * Turns a Kotlin one-argument function into a LiveData observer that passes every value on to it.
 * Identity rests on the wrapped function: equal functions make equal observers with equal hashes,
 * whichever observer adapter class holds them.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to the observer interface, and onChanged forwards each value
 * unchanged.
 */
public final class LambdaObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 listener;

    public LambdaObserver(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object that) {
        // Rejects null and anything not both an Observer and a FunctionAdapter; any other object
        // is equal exactly when its delegate function equals this listener.
        if (!(that instanceof Observer ? that instanceof FunctionAdapter : false)) {
            return false;
        }
        return Intrinsics.areEqual(this.listener, ((FunctionAdapter) that).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    @Override
    public final int hashCode() {
        // Follows the listener's hash so that equal delegates give equal hashes, as equals
        // requires.
        return this.listener.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }
}
