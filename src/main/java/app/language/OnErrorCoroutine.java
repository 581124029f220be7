/*
 * Coroutine body that ends a failed load. It clears isLoading and maps the raw error text to the
 * message shown through errorMessage. LanguageViewModel launches it on the main dispatcher from
 * both error paths. create and invoke follow the Kotlin suspend-lambda pattern: build a fresh
 * instance for each start, then run invokeSuspend.
 */
package app.language;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dravimex.app.ui.language.LanguageViewModel$onError$1", f = "LanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final String message;
  public final LanguageViewModel viewModel;
  public OnErrorCoroutine(LanguageViewModel viewModel, String message, Continuation<Object> completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.message = message;
  }
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new OnErrorCoroutine(viewModel, message, (Continuation) completion);
  }
  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((OnErrorCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }
  // The checks are case-sensitive and the first match wins. Text containing "timeout" becomes the
  // slow-connection message. Text containing "Something went wrong" or "No internet connections"
  // is shown unchanged. Anything else, for example "HTTP 500", becomes the generic retry message.
  @Override
  public final Object invokeSuspend(final Object result) {
    // Rethrows if the coroutine was resumed with a failure, so none of the updates below run in
    // that case.
    ResultKt.throwOnFailure(result);
    // Loading is cleared on every path, before any message is chosen.
    viewModel.isLoading.setValue(false);
    if (StringsKt.contains(this.message, "timeout", false)) {
      viewModel.errorMessage.setValue("Slow internet connection, Please try again.");
    } else {
      boolean containsSomethingWrong = StringsKt.contains(this.message, "Something went wrong", false);
      if (!containsSomethingWrong) {
        boolean containsNoInternet = StringsKt.contains(this.message, "No internet connections", false);
        if (!containsNoInternet) {
          viewModel.errorMessage.setValue("Something went wrong!. Please try again.");
          return Unit.INSTANCE;
        }
      }
      viewModel.errorMessage.setValue(this.message);
    }
    return Unit.INSTANCE;
  }
}
