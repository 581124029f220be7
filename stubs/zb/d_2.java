// Facade for kotlin.coroutines.Continuation under the name the first commit's coroutines take and
// return: every d_2 is a Continuation (a bc.i_2, or a continuation that of wraps).
package zb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new Of<>(continuation);
    }

    final class Of<T> implements d_2<T>, Continuation<T> {
        private final Continuation<T> continuation;

        Of(Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
