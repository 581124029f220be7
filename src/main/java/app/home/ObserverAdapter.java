package app.home;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;
import app.util.runtime.FunctionDelegateHolder;
import app.util.runtime.NullChecks;

/**
 * Wraps a CategoryListUpdater as an Observer; equality and hash follow the wrapped callback.
 */
public final class ObserverAdapter implements Observer, FunctionDelegateHolder {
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
     * Equal to any Observer that is also a FunctionDelegateHolder with an equal delegate, a
     * KindedObserver included, so two wrappers of one callback count as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionDelegateHolder)) {
            return NullChecks.areEqual(callback, ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrappers share a callback and so a hash.
        return callback.hashCode();
    }
}
