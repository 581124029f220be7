package app.util.function;

import android.database.sqlite.SQLiteCursor;

/**
 * Function with four arguments that returns a {@link SQLiteCursor}.
 */
public interface QuaternaryFunction<P1, P2, P3, P4, R> extends kotlin.Function<R> {

    /**
     * The type parameters go unused: arguments are Object and the result is SQLiteCursor.
     */
    SQLiteCursor invoke(Object p1, Object p2, Object p3, Object p4);
}
