/*
 * Suspendable block that reports an error to the view model: it clears the loading flag and stores
 * a user-facing message in errorMessage. invoke builds a fresh copy bound to the given
 * continuation through create and runs its body at once, since the body has no suspension points.
 */
package app.galraren;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.dravimex.app.ui.home.galraren.GalraRenViewModel$onError$1", f = "GalraRenViewModel.kt", l = {}, m = "invokeSuspend")
public final class GalraRenOnErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalraRenViewModel viewModel;
    public final String message;

    public GalraRenOnErrorCoroutine(GalraRenViewModel viewModel, String message,
                                      Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        GalraRenOnErrorCoroutine coroutine = new GalraRenOnErrorCoroutine(
                this.viewModel, this.message, completion);
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((GalraRenOnErrorCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        // Rethrows if the coroutine was resumed with a failure, before any view model state
        // changes.
        ResultKt.throwOnFailure(result);

        this.viewModel.loading.setValue(false);

        String msg = this.message;
        // Case-sensitive checks: any message containing "timeout" becomes the slow-connection
        // text, one already containing either known phrase is kept as is, and anything else, such
        // as "HTTP 500", becomes the generic text.
        boolean contains = StringsKt.contains(msg, "timeout", false);
        if (contains) {
            msg = "Slow internet connection, Please try again.";
        } else if (!StringsKt.contains(msg, "Something went wrong", false) && !StringsKt.contains(msg, "No internet connections", false)) {
            msg = "Something went wrong!. Please try again.";
        }

        this.viewModel.errorMessage.setValue(msg);

        return Unit.INSTANCE;
    }

}
