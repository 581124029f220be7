package app.home;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a CategoryListUpdater as an Observer; equality and hash follow the wrapped callback.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final UnaryFunction callback;

    public ObserverAdapter(CategoryListUpdater callback) {
        this.callback = callback;
    }

    @Override
    public final UnaryFunction getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, a
     * KindedObserver included, so two wrappers of one callback count as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrappers share a callback and so a hash.
        return callback.hashCode();
    }
}
