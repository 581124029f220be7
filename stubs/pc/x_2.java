// Facade for kotlinx.coroutines.CoroutineScope under the name the first commit's coroutines cast
// their receiver to: of views any scope as an x_2, wrapping one that is not.
package pc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    static x_2 of(Object scope) {
        if (scope == null || scope instanceof x_2) {
            return (x_2) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return real::getCoroutineContext;
    }
}
