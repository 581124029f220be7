package app.galraren;

import bc.DebugMetadata;
import bc.i_2;

import f8.x0_2;

import app.util.function.Function2;

import oc.j_2;

import pc.x_2;

import wb.Unit;

import app.coroutines.Continuation;

@DebugMetadata(c = "com.dravimex.app.ui.home.galraren.GalraRenViewModel$onError$1", f = "GalraRenViewModel.kt", l = {}, m = "invokeSuspend")
public final class GalraRenOnErrorCoroutine extends i_2 implements Function2 {

    public final GalraRenViewModel viewModel;
    public final String message;

    public GalraRenOnErrorCoroutine(GalraRenViewModel viewModel, String message,
                                      Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Continuation a(Object value, Continuation completion) {
        // Each run gets a new instance carrying the same view model and message but the new
        // continuation.
        GalraRenOnErrorCoroutine coroutine = new GalraRenOnErrorCoroutine(
                this.viewModel, this.message, completion);
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((GalraRenOnErrorCoroutine) this.a((x_2) p1, (Continuation) p2)).n(Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) {

        x0_2.e(result);

        // Loading is cleared before the message is set, so the spinner never stays up alongside an
        // error.
        this.viewModel.loading.j(false);

        String msg = this.message;
        // Timeout messages become a slow-connection hint; messages matching the two known phrases
        // pass through unchanged, and anything else becomes the generic retry message.
        boolean contains = j_2.x(msg, "timeout");
        if (contains) {
            msg = "Slow internet connection, Please try again.";
        } else if (!j_2.x(msg, "Something went wrong") && !j_2.x(msg, "No internet connections")) {
            msg = "Something went wrong!. Please try again.";
        }

        this.viewModel.errorMessage.j(msg);

        return Unit.INSTANCE;
    }

}
