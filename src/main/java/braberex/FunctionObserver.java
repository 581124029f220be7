package braberex;

import androidx.lifecycle.u_2;

import functions.Function1;
import runtime.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 so a plain function can be passed as an observer.
 */
public final class FunctionObserver implements u_2, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void c(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Wrappers around the same function compare equal, and hashCode follows the function to stay
     * consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof u_2) && (obj instanceof FunctionAdapter)) {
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
