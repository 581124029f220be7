/*
 * Lets LiveData be observed with a Kotlin function value, and makes observer equality and hashing
 * follow the wrapped function.
 */
package app.settings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function as an Observer. onChanged hands every value to the
 * function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Any Observer that also implements FunctionAdapter can match, not only this class. Two
     * wrappers around equal functions compare equal, so a fresh wrapper matches an observer that
     * is already registered, and hashCode agrees because it hashes the same function.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(function, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
