package app.galderel;

import continuations.Continuation;
import coroutines.Scope;
import functions.BinaryFunction;
import results.ResultChecks;
import suspendsupport.DebugMetadata;
import suspendsupport.SuspendLambda;
import unit.UnitValue;

/**
 * Ends loading and publishes an error message. invokeSuspend makes no suspending calls, so it runs
 * straight through.
 */
@DebugMetadata(c = "com.dravimex.app.ui.common.galderel.GaldeRelInHomeViewModel$onError$1", f = "GaldeRelInHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements BinaryFunction {

  public final GaldeRelInHomeViewModel viewModel;
  public final String message;

  public OnErrorCoroutine(GaldeRelInHomeViewModel viewModel, String message, Continuation<? super
      OnErrorCoroutine> completion) {
    super(completion);
    this.viewModel = viewModel;
    this.message = message;
  }

  // Each call returns a fresh instance with the same view model and message.
  @Override
  public final Continuation<UnitValue> create(Object value, Continuation<?> completion) {
    return (Continuation<UnitValue>) (Continuation) (new OnErrorCoroutine(this.viewModel,
        this.message, (Continuation<? super OnErrorCoroutine>) completion));
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((OnErrorCoroutine) (Object) create((Scope) scope,
        (Continuation<? super OnErrorCoroutine>) (Continuation<?>) completion))
        .invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before isLoading or error is touched.
    ResultChecks.throwOnFailure(result);
    // isLoading is set to false before the error is set.
    viewModel.isLoading.j(false);
    viewModel.error.j(message);
    return UnitValue.INSTANCE;
  }
}
