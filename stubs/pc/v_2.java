// Facade for kotlinx.coroutines.CoroutineExceptionHandler under the name the first commit's view
// models implement: J is handleException, a_2.t is its Key.
package pc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface v_2 extends CoroutineExceptionHandler {
    void J(zb.f_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        J(new zb.f_2(context), exception);
    }

    final class a_2 {
        public static final CoroutineContext.Key<CoroutineExceptionHandler> t = CoroutineExceptionHandler.Key;

        private a_2() {
        }
    }
}
