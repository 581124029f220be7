/*
 * Lets a Kotlin one-argument function act as a LiveData observer: onChanged calls the function
 * with every value, and equals and hashCode both go through that function. Two wrappers around the
 * same function are therefore equal and hash alike.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin one-argument function as an observer, and onChanged passes each value to it unchanged.
 */
public final class ForwardingObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 listener;

    public ForwardingObserver(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object that) {
        // Null and any object that is not both an Observer and a FunctionAdapter are unequal;
        // otherwise only the two delegate functions are compared, with a null-tolerant equality
        // check.
        if (!(that instanceof Observer ? that instanceof FunctionAdapter : false)) {
            return false;
        }
        return Intrinsics.areEqual(this.listener, ((FunctionAdapter) that).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped function's hash so it agrees with equals; a null listener throws here,
        // as it does in onChanged.
        return this.listener.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }
}
