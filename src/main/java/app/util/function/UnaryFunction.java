package app.util.function;

/**
 * Function with one argument, that can return a value.
 *
 * @param <P1> the argument type
 * @param <R>  the return type
 */
public interface UnaryFunction<P1, R> extends kotlin.Function<R> {

    /**
     * Takes exactly one argument of type P1 and gives back R.
     */
    R invoke(P1 arg);
}
