/*
 * Suspend lambda that the district ViewModel runs to report a failure. It clears the loading flag,
 * marks the favourite update as not done and publishes a message for the user. create makes a copy
 * with a new completion, and invoke builds that copy and runs invokeSuspend at once, because the
 * body never suspends.
 */
package district.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravimex.app.ui.news.district.DistrictWiseNewsViewModel$onError$1", f = "DistrictWiseNewsViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DistrictWiseNewsViewModel viewModel;
    public final String errorMessage;

    public OnErrorCoroutine(DistrictWiseNewsViewModel viewModel, String errorMessage, Continuation<? super OnErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OnErrorCoroutine(viewModel, errorMessage, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnErrorCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it resumes with carries an exception, before any of its own steps
        // run.
        ResultKt.throwOnFailure(result);

        // setValue throws off the main thread, so this lambda must run on the main dispatcher;
        // postValue queues the favoriteUpdated change to be delivered later.
        viewModel.loadingState.setValue(Boolean.FALSE);
        viewModel.favoriteUpdated.postValue(Boolean.FALSE);

        // Map raw errors to user-facing messages
        String error = errorMessage;
        // Matching is case-sensitive. For example, "Read timeout" becomes the slow-connection
        // text, "No internet connections" passes through unchanged, "HTTP 500" becomes the generic
        // retry text, and "Timeout" with a capital T also becomes the generic text.
        if (StringsKt.contains(error, "timeout", false)) {
            error = "Slow internet connection, Please try again.";
        } else if (!StringsKt.contains(error, "Something went wrong", false) && !StringsKt.contains(error, "No internet connections", false)) {
            error = "Something went wrong!. Please try again.";
        }

        viewModel.errorMessage.setValue(error);

        return Unit.INSTANCE;
    }
}
