/*
 * Coroutine body that ends a share attempt with a message: it clears the loading and sharing flags
 * of ShareViewModel, then publishes the message. create copies the view model and message into a
 * fresh instance for each run, and invoke builds one and runs it at once with Unit.
 */
package app.news.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravimex.app.ui.news.detailed.DetailedNewsShareViewModel$onError$1", f = "DetailedNewsShareViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final ShareViewModel viewModel;

    public ShareErrorContinuation(ShareViewModel shareViewModel, String msg, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
        this.message = msg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareErrorContinuation(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShareErrorContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so none of the updates below run.
        ResultKt.throwOnFailure(obj);
        ShareViewModel shareViewModel = this.viewModel;
        Boolean bl = Boolean.FALSE;
        // setValue must be called on the main thread, so this body has to run on a main-thread
        // dispatcher. Both flags are cleared before the message is set, so observers of
        // messageLiveData already see them false.
        shareViewModel.isLoading.setValue(bl);
        shareViewModel.isSharing.setValue(bl);
        shareViewModel.messageLiveData.setValue(this.message);
        return Unit.INSTANCE;
    }
}
