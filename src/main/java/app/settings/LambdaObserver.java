package app.settings;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to a LiveData Observer.
 */
public final class LambdaObserver implements Observer, hc.f_2 {
    public final gc.l_2 function;

    public LambdaObserver(gc.l_2 function) {
        this.function = function;
    }

    @Override
    public final gc.l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.g(value);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof Observer && other instanceof hc.f_2) {
            Object otherFunction = ((hc.f_2) other).a();
            equal = hc.j_2.a(this.function, otherFunction);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
