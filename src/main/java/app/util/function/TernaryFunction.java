package app.util.function;

/**
 * Function with three arguments, the first of which is an {@code FlowCollector}.
 */
public interface TernaryFunction<P1, P2, P3, R> extends kotlin.Function<R> {

    /**
     * The result is declared as Object, so callers must cast it.
     */
    Object invoke(kotlinx.coroutines.flow.FlowCollector collector, Object arg2, Object arg3);
}
