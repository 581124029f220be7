package braberex;

import androidx.lifecycle.u_2;

public class CallbackObserver implements u_2, hc.f_2 {
    public final gc.l_2 function;

    public CallbackObserver(CategoriesLoadedHandler function) {
        this.function = function;
    }

    @Override
    public final gc.l_2 a() {
        return this.function;
    }

    /**
     * Forwards each observed value unchanged to the wrapped function.
     */
    @Override
    public final void c(Object p0) {
        this.function.g(p0);
    }

    /**
     * Two observers are equal when they wrap the same function. hashCode uses the function too, so
     * the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof u_2 && other instanceof hc.f_2) {
            result = hc.j_2.a(this.function, ((hc.f_2)other).a());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
