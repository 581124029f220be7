/*
 * Hand-built suspend lambda with one suspension point, DistrictWiseNewsViewModel.saveFavorite
 * called with the stored context and record. invoke makes a fresh copy bound to the given
 * completion and starts it at once. label records whether the save has been started, so a
 * resumption does not call it again.
 */
package district.ui;

import android.content.Context;

import entity.DistrictCategoryRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ManageDistrictSheet launches on a district tap: toggles the district's favourite
 * flag, saves it and reloads the district list.
 */
public final class FavoriteDistrictCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DistrictWiseNewsViewModel viewModel;
    public final Context context;
    public final DistrictCategoryRecord record;
    /**
     * 0 before the save is called, 1 afterwards; invokeSuspend reads it every time it is resumed.
     */
    public int label;

    public FavoriteDistrictCoroutine(DistrictWiseNewsViewModel viewModel, Context context, DistrictCategoryRecord record, Continuation<?> continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the completion.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.record = record;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not kept; each start gets its own instance, so label begins at 0
        // every time.
        return (Continuation<Unit>) (Continuation) new FavoriteDistrictCoroutine(viewModel, context, record, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavoriteDistrictCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed save comes back as a failure result on resumption and is rethrown here, ending
        // the coroutine with that exception.
        ResultKt.throwOnFailure(result);
        // Label 1 is the resumption after the save suspended.
        if (label == 0) {
            label = 1;
            Object outcome = viewModel.saveFavorite(context, record, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the marker tells the caller the coroutine is not finished;
                // saveFavorite later resumes it through this continuation, and that call, with
                // label 1, skips the save and returns Unit.
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
