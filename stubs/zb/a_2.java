// Facade for kotlin.coroutines.AbstractCoroutineContextElement under the name the first commit's
// exception handlers extend.
package zb;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
