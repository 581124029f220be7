// Facade for kotlin.coroutines.jvm.internal.SuspendLambda (arity 2) under the name the first
// commit's coroutines extend: a is create, n is invokeSuspend, f (the caller's invoke) gets the
// scope and completion as x_2 and d_2.
package bc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements zb.d_2<wb.i_2> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected i_2(zb.d_2<?> completion) {
        super(2, (Continuation) completion);
    }

    public abstract zb.d_2<wb.i_2> a(Object value, zb.d_2<?> completion);

    public abstract Object f(Object scope, Object completion);

    public abstract Object n(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, zb.d_2.of(completion));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object scope, Object completion) {
        return f(pc.x_2.of(scope), zb.d_2.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
