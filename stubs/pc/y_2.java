// Facade for kotlinx.coroutines.CoroutineScopeKt under the name the first commit's code calls:
// a is CoroutineScope(context).
package pc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class y_2 {
    private y_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
