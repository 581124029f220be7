/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to the
 * function and ignoring its return. Equality and hash code come from the wrapped function, so two
 * wrappers around equal functions count as the same observer.
 */
package app.settings;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Only another function-adapting Observer can be equal; a plain Observer never equals this
        // one.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            // areEqual accepts null on either side, so a null delegate compares without throwing.
            equal = Intrinsics.areEqual(this.function, otherFunction);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
