package app.util.function;

/**
 * Function with no arguments, that can return a value.
 *
 * @param <R> the return type
 */
public interface NullaryFunction<R> extends kotlin.Function<R> {

    /**
     * Takes no input, so any result can only come from captured state.
     */
    R invoke();
}
