/*
 * Wraps a UnaryFunction as a LiveData Observer, passing each emitted value straight to the
 * function. Equality and hash code depend only on the wrapped function, so two wrappers around the
 * same function compare equal. kind selects a switch branch, but every branch behaves the same.
 */
package livetv;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final UnaryFunction function;
    public final int kind;

    public FunctionObserver(int kind, UnaryFunction function) {
        this.kind = kind;
        if (kind != 1) {
            this.function = function;
        } else {
            this.function = function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zEquals;
        switch (kind) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter whose delegate
                // equals this one; areEqual also treats two nulls as equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                } else {
                    zEquals = false;
                    break;
                }
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    zEquals = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                } else {
                    zEquals = false;
                    break;
                }
        }
        return zEquals;
    }

    @Override
    public final UnaryFunction getFunctionDelegate() {
        return function;
    }

    /**
     * Hashes the function alone, keeping hashCode consistent with equals.
     */
    public final int hashCode() {
        switch (kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
