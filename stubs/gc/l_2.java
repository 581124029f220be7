// Facade for kotlin.jvm.functions.Function1 under the name the first commit's code calls: g is invoke.
package gc;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    default Object g(Object value) {
        return invoke(value);
    }
}
