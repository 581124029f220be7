/*
 * Wraps a one-argument function as a LiveData Observer and passes each value on unchanged.
 * Equality and hashCode follow the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package app.news.detail;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 callback;

    public ObserverAdapter(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Returns the wrapped callback.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * True for any object that is both an Observer and a FunctionAdapter and whose delegate equals
     * this callback; variant plays no part in the comparison.
     */
    public boolean equals(Object obj) {

        Function1 ownCallback = this.callback;

        if (((obj instanceof Observer) && (obj instanceof FunctionAdapter))) {
            FunctionAdapter functionAdapter = (FunctionAdapter) obj;

            if (Intrinsics.areEqual(ownCallback, functionAdapter.getFunctionDelegate()))
                return true;
            else return false;
        } else {
            return false;
        }
    }

    /**
     * Consistent with equals: the same callback gives the same hash.
     */
    public int hashCode() {
        Function1 ownCallback = this.callback;
        return ownCallback.hashCode();
    }
}
