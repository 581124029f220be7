package app.language;

import bc.i_2;

import f8.x0_2;

import app.util.function.p_2;

import oc.j_2;

import pc.x_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dravimex.app.ui.language.LanguageViewModel$onError$1", f = "LanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends i_2 implements p_2 {
  public final String message;
  public final LanguageViewModel viewModel;
  public OnErrorCoroutine(LanguageViewModel viewModel, String message, zb.d_2<? super OnErrorCoroutine> completion) {
    super(completion);
    this.viewModel = viewModel;
    this.message = message;
  }
  @Override
  public final zb.d_2<wb.i_2> a(Object value, zb.d_2<?> completion) {
    // Builds a fresh instance for each run, carrying over the same view model and message.
    return (zb.d_2<wb.i_2>) (zb.d_2) new OnErrorCoroutine(viewModel, message, (zb.d_2) completion);
  }
  @Override
  public final Object f(Object scope, Object completion) {
    return ((OnErrorCoroutine) (Object) a((x_2) scope, (zb.d_2) completion)).n(wb.i_2.a);
  }
  @Override
  public final Object n(final Object result) {
    x0_2.e(result);
    // Loading is switched off on every path, before any message is set.
    viewModel.isLoading.setValue(false);
    // The timeout check comes first. Messages passing the checks for the two known texts are shown
    // unchanged. Any other message is replaced by a generic retry text.
    if (j_2.x(this.message, "timeout")) {
      viewModel.errorMessage.setValue("Slow internet connection, Please try again.");
    } else {
      boolean containsSomethingWrong = j_2.x(this.message, "Something went wrong");
      if (!containsSomethingWrong) {
        boolean containsNoInternet = j_2.x(this.message, "No internet connections");
        if (!containsNoInternet) {
          viewModel.errorMessage.setValue("Something went wrong!. Please try again.");
          return wb.i_2.a;
        }
      }
      viewModel.errorMessage.setValue(this.message);
    }
    return wb.i_2.a;
  }
}
