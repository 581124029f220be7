/*
 * ViewModel that loads the language list and exposes languageItems, errorMessage and isLoading as
 * LiveData. load sets isLoading and starts a fetch on the IO dispatcher, with exceptionHandler in
 * its context. An uncaught failure there is relaunched as an OnErrorCoroutine on the main
 * dispatcher, and an explicit onError call takes the same path. That coroutine clears isLoading
 * and posts a user-facing message. The job from load is kept so onCleared can cancel it.
 */
package app.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravimex.app.model.LanguageItem;
import com.dravimex.app.repository.MainRepository;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LanguageViewModel extends ViewModel {
  /**
   * Null until load is first called, and each call overwrites it, so onCleared cancels only the
   * most recent fetch.
   */
  public Job job;
  public final CoroutineExceptionHandler exceptionHandler;
  public final MainRepository repository;
  public final MutableLiveData<List<LanguageItem>> languageItems;
  public final MutableLiveData<String> errorMessage;
  public final MutableLiveData<Boolean> isLoading;
  public LanguageViewModel(MainRepository mainRepository) {
    super();
    Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
    repository = mainRepository;
    languageItems = new MutableLiveData<List<LanguageItem>>();
    errorMessage = new MutableLiveData<String>();
    // Reports uncaught coroutine failures through errorMessage on the main dispatcher.
    final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
      public ErrorHandler() {
        super(CoroutineExceptionHandler.Key);
      }
      @Override
      public final void handleException(CoroutineContext context, Throwable exception) {
        // String.valueOf turns a null message into the text "null". OnErrorCoroutine then maps
        // that text to the generic retry message.
        String message = String.valueOf(exception.getLocalizedMessage());
        // The failure comes from the IO-dispatched fetch, but LiveData.setValue needs the main
        // thread, so the update is relaunched on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new OnErrorCoroutine(LanguageViewModel.this, message, null));
      }
    }
    exceptionHandler = new ErrorHandler();
    isLoading = new MutableLiveData<Boolean>();
  }
  /**
   * Loads the language list from the server; failures reach errorMessage through
   * exceptionHandler.
   */
  public final void load() {
    // setValue requires the main thread, so load must be called from it.
    isLoading.setValue(true);
    // Adding exceptionHandler to the scope context sends any uncaught exception from
    // fetchLanguages to handleException instead of the default handler.
    job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(exceptionHandler)),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LanguageFetchCoroutineKt.fetchLanguages(this, continuation));
  }
  /**
   * Runs OnErrorCoroutine on the main dispatcher: loading ends and the mapped message is shown.
   */
  public final void onError(String message) {
    // Safe to call from any thread, because the LiveData writes happen inside the main-dispatcher
    // coroutine.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new OnErrorCoroutine(this, message, null));
  }
  @Override
  public final void onCleared() {
    // The field is copied to a local so the null check and the cancel act on the same job.
    Job job = this.job;
    if (job != null) {
      job.cancel(null);
    }
  }
}
