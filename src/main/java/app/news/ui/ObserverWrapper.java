/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so a lambda can be passed to
 * observe. Equality and hash code follow the wrapped function, which makes two wrappers of the
 * same function equal.
 */
package app.news.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer<Object>, FunctionAdapter {

    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any object that is both an Observer and a FunctionAdapter and compares the
        // functions they wrap, not the wrapper objects.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Object other = ((FunctionAdapter) obj).getFunctionDelegate();
        return Intrinsics.areEqual(this.callback, other);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also depends only on the callback.
        return this.callback.hashCode();
    }
}
