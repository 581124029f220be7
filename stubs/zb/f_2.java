// Facade for kotlin.coroutines.CoroutineContext under the name the first commit's code takes and
// calls: it holds a context; q is plus.
package zb;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    public final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext q(CoroutineContext other) {
        return context.plus(other);
    }
}
