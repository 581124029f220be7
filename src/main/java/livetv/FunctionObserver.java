package livetv;

import androidx.lifecycle.Observer;

import app.util.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each value to the wrapped function; kind does not change the behaviour.
 */
public final class FunctionObserver implements Observer, hc.f_2 {
    public final UnaryFunction function;
    public final int kind;

    /**
     * Both kinds keep the function the same way.
     */
    public FunctionObserver(int type, UnaryFunction function) {
        kind = type;
        if (type != 1) {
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
                if ((obj instanceof Observer) && (obj instanceof hc.f_2)) {
                    zEquals = Intrinsics.areEqual(a(), ((hc.f_2) obj).a());
                    break;
                } else {
                    zEquals = false;
                    break;
                }
            default:
                if ((obj instanceof Observer) && (obj instanceof hc.f_2)) {
                    zEquals = Intrinsics.areEqual(a(), ((hc.f_2) obj).a());
                    break;
                } else {
                    zEquals = false;
                    break;
                }
        }
        return zEquals;
    }

    @Override
    public final UnaryFunction a() {
        return function;
    }

    /**
     * Hashes only the function, in step with equals.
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
