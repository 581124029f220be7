/*
 * Adapts a Kotlin one-argument function into a success listener by passing each success result
 * straight to it. The function's own return value is dropped.
 */
package app.main;

import com.dravimex.app.MainActivity;

import tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultForwarder implements OnSuccessListener {
    public final Function1 task;

    public TaskResultForwarder(Function1 function) {
        this.task = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 task = this.task;
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke(obj);
    }
}
