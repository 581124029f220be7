package app.language;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import f8.x0_2;

import kotlin.jvm.functions.Function2;

import oc.j_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dravimex.app.ui.language.LanguageViewModel$onError$1", f = "LanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String message;
  public final LanguageViewModel viewModel;
  public OnErrorCoroutine(LanguageViewModel viewModel, String message, Continuation<? super OnErrorCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.message = message;
  }
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Builds a fresh instance for each run, carrying over the same view model and message.
    return (Continuation<Unit>) (Continuation) new OnErrorCoroutine(viewModel, message, (Continuation) completion);
  }
  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((OnErrorCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
  @Override
  public final Object invokeSuspend(final Object result) {
    x0_2.e(result);
    // Loading is switched off on every path, before any message is set.
    viewModel.isLoading.j(false);
    // The timeout check comes first. Messages passing the checks for the two known texts are shown
    // unchanged. Any other message is replaced by a generic retry text.
    if (j_2.x(this.message, "timeout")) {
      viewModel.errorMessage.j("Slow internet connection, Please try again.");
    } else {
      boolean containsSomethingWrong = j_2.x(this.message, "Something went wrong");
      if (!containsSomethingWrong) {
        boolean containsNoInternet = j_2.x(this.message, "No internet connections");
        if (!containsNoInternet) {
          viewModel.errorMessage.j("Something went wrong!. Please try again.");
          return wb.i_2.a;
        }
      }
      viewModel.errorMessage.j(this.message);
    }
    return wb.i_2.a;
  }
}
