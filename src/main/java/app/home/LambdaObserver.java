package app.home;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to the observer interface, and c forwards each value
 * unchanged.
 */
public final class LambdaObserver implements u_2, FunctionAdapter {
    public final Function1 listener;

    public LambdaObserver(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object that) {
        // Equal to any observer adapter that wraps an equal function. The hash also follows the
        // function, which keeps equals and hashCode consistent.
        if (!(that instanceof u_2 ? that instanceof FunctionAdapter : false)) {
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
        return this.listener.hashCode();
    }

    @Override
    public final void c(Object obj) {
        this.listener.invoke(obj);
    }
}
