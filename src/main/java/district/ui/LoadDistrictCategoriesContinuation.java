/*
 * Suspend lambda with a single suspension point, the view model's loadDistrictCategories call with
 * the stored context. invoke builds a fresh instance bound to the completion and runs it at once.
 * label keeps the call from being repeated when the coroutine resumes.
 */
package district.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine DistrictWiseNewsActivity launches for "all districts": it runs the view model's
 * district category load (seeding the table on first run) and posts the categories.
 */
public final class LoadDistrictCategoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DistrictWiseNewsViewModel viewModel;
    public final Context context;
    /**
     * 0 until loadDistrictCategories has been called, then 1.
     */
    public int label;

    public LoadDistrictCategoriesContinuation(DistrictWiseNewsViewModel viewModel, Context context, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for every start, so a lambda launched twice keeps two separate labels.
        return (Continuation<Unit>) (Continuation) new LoadDistrictCategoriesContinuation(viewModel, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDistrictCategoriesContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows an exception the load resumed with, so the launching scope receives it.
        ResultKt.throwOnFailure(result);
        // Label 1 is the resumption after the load suspended (its switch to the main thread).
        if (label == 0) {
            label = 1;
            Object outcome = viewModel.loadDistrictCategories(context, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // When the load suspends, the marker goes back to the dispatcher; on resumption
                // label is 1, so the call is skipped and Unit is returned, whatever value the load
                // produced.
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
