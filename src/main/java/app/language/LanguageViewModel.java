package app.language;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.t_2;

import com.dravimex.app.model.LanguageItem;
import com.dravimex.app.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pc.b1_2;
import pc.h0_2;
import pc.h1_2;
import pc.v_2;
import pc.y_2;

import app.threadcontext.n_2;

public final class LanguageViewModel extends j0_2 {
  public h1_2 job;
  public final v_2 exceptionHandler;
  public final MainRepository repository;
  public final t_2<List<LanguageItem>> languageItems;
  public final t_2<String> errorMessage;
  public final t_2<Boolean> isLoading;
  public LanguageViewModel(MainRepository mainRepository) {
    super();
    Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
    repository = mainRepository;
    languageItems = new t_2<List<LanguageItem>>();
    errorMessage = new t_2<String>();
    // Reports uncaught coroutine failures through errorMessage on the main dispatcher.
    final class ErrorHandler extends zb.a_2 implements v_2 {
      public ErrorHandler() {
        super(v_2.a_2.t);
      }
      @Override
      public final void J(zb.f_2 context, Throwable exception) {
        // String.valueOf turns a null localized message into the text "null", so the error
        // coroutine never receives null.
        String message = String.valueOf(exception.getLocalizedMessage());
        // Each failure gets its own OnErrorCoroutine, holding this view model and that failure's
        // message.
        com.google.gson.internal.d_2.c(y_2.a(n_2.a), new OnErrorCoroutine(LanguageViewModel.this, message, null));
      }
    }
    exceptionHandler = new ErrorHandler();
    isLoading = new t_2<Boolean>();
  }
  /**
   * Loads the language list from the server; failures reach errorMessage through
   * exceptionHandler.
   */
  public final void load() {
    isLoading.setValue(true);
    job = com.google.gson.internal.d_2.c(y_2.a(h0_2.b.q(exceptionHandler)),
        (scope, continuation) -> LanguageFetchCoroutineKt.fetchLanguages(this, continuation));
  }
  /**
   * Runs OnErrorCoroutine on the main dispatcher: loading ends and the mapped message is shown.
   */
  public final void onError(String message) {
    com.google.gson.internal.d_2.c(y_2.a(n_2.a), new OnErrorCoroutine(this, message, null));
  }
  @Override
  public final void c() {
    // Acts only when a job has been assigned. A view model that never started one does nothing
    // here.
    b1_2 job = this.job;
    if (job != null) {
      job.d(null);
    }
  }
}
