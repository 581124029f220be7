package app.main;

import com.dravimex.app.MainActivity;

import tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the success value to the wrapped function unchanged and uncast.
 */
public final class TaskResultForwarder implements OnSuccessListener {
    public final gc.l_2 task;

    public TaskResultForwarder(gc.l_2 unaryFunction) {
        this.task = unaryFunction;
    }

    public TaskResultForwarder(kotlin.jvm.functions.Function1 function) {
        this((gc.l_2) function::invoke);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = MainActivity.updateRequestCode;
        gc.l_2 task2 = this.task;
        Intrinsics.checkNotNullParameter(task2, "$tmp0");
        task2.g(obj);
    }
}
