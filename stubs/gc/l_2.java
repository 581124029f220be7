// Facade for kotlin.jvm.functions.Function1 under the name the first commit's observers implement:
// g is invoke.
package gc;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
