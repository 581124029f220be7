/*
 * Wraps a UnaryFunction as a LiveData Observer. onChanged hands each value to the callback, and
 * equals and hashCode follow the callback alone, so observers wrapping one callback compare equal.
 * kind is stored and switched on, but both branches act alike for any int.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class KindedObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * This is exposed through getFunctionDelegate and is the sole basis of equality and hashing.
     */
    public final UnaryFunction callback;

    public KindedObserver(int kind, UnaryFunction callback) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.callback = callback;
                break;
            }
            default: {
                this.callback = callback;
            }
        }
    }

    @Override
    public final UnaryFunction getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value returned by invoke is dropped, as Observer.onChanged returns void.
        switch (kind) {
            case 1: {
                callback.invoke(obj);
                break;
            }
            default: {
                callback.invoke(obj);
            }
        }
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so it
     * can match an ObserverAdapter around the same callback.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 1: {
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            }
            default: {
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, matching equals, so two wrappers of one callback get the same
        // hash.
        switch (kind) {
            case 1: {
                return callback.hashCode();
            }
            default: {
                return callback.hashCode();
            }
        }
    }
}
