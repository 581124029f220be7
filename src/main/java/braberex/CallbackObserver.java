/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each emitted value goes to the
 * wrapped CategoriesLoadedHandler, and equality and hashing follow that handler, so two observers
 * that wrap the same handler compare equal.
 */
package braberex;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public class CallbackObserver implements Observer<Object>, FunctionAdapter {
    public final Function1<Object, Object> function;

    public CallbackObserver(CategoriesLoadedHandler function) {
        this.function = function;
    }

    @Override
    public final Function1<Object, Object> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // An Observer that also exposes a function delegate is compared by that delegate rather
        // than by identity; any other object is unequal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
