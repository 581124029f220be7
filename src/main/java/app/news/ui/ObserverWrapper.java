package app.news.ui;

import androidx.lifecycle.Observer;

import app.util.function.Function1;

import hc.FunctionAdapter;
import hc.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 a() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.g(obj);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function. hashCode
     * follows the callback so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function1 a = ((FunctionAdapter) obj).a();
        return Intrinsics.a(this.callback, a);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
