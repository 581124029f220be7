/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each value to the function.
 * Equality and the hash code follow the wrapped function, so two wrappers of the same function
 * compare equal.
 */
package braberex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Only another Observer that is also a FunctionAdapter can be equal, and only when the
            // two delegates are equal.
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
