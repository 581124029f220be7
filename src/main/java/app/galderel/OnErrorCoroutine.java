/*
 * Runs on the main dispatcher after a failed fetch and is launched by the view model's
 * ErrorHandler with the exception message. It clears the loading flag and publishes the message
 * through error. It uses setValue, which LiveData allows only on the main thread.
 */
package app.galderel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravimex.app.ui.common.galderel.GaldeRelInHomeViewModel$onError$1", f = "GaldeRelInHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final GaldeRelInHomeViewModel viewModel;
  public final String message;

  public OnErrorCoroutine(GaldeRelInHomeViewModel viewModel, String message, Continuation<? super
      OnErrorCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.message = message;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Copies the captured view model and message into a fresh instance bound to the given
    // completion, so each run starts from its own state.
    return (Continuation<Unit>) (Continuation) (new OnErrorCoroutine(this.viewModel,
        this.message, (Continuation<? super OnErrorCoroutine>) completion));
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((OnErrorCoroutine) (Object) create((CoroutineScope) scope,
        (Continuation<? super OnErrorCoroutine>) (Continuation<?>) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result holds a failure. Otherwise the body runs to the end without
    // suspending.
    ResultKt.throwOnFailure(result);
    viewModel.isLoading.setValue(false);
    viewModel.error.setValue(message);
    return Unit.INSTANCE;
  }
}
