/*
 * Adapts a one-argument function into a LiveData Observer: onChanged passes each value straight to
 * the function and discards its result.
 */
package app.galraren;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(Object p0) {
        function.invoke(p0);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * uses the same function, keeping the two consistent.
     */
    @Override
    public boolean equals(Object o) {

        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) // If not of correct interface return false
            return false;

        Function<?> other = ((FunctionAdapter) o).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, other);

    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }

}
