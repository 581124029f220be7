/*
 * Holds LiveData for a list of more-apps items, an error message and a loading flag, plus a
 * coroutine Job that is cancelled when the view model is cleared. Failures reported to its
 * ErrorHandler become a message string, which is passed to an ErrorMessageTask launched on the
 * main dispatcher.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.dravimex.app.repository.MainRepository;

import com.dravimex.app.model.MoreAppsItem;

import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MoreAppsViewModel extends ViewModel {
    public final ErrorHandler errorHandler;
    public final MutableLiveData<List<MoreAppsItem>> moreApps = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * The job stays null until something assigns it, and onCleared skips the cancel in that case.
     */
    public Job job;

    public MoreAppsViewModel(MainRepository mainRepository) {
        new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.errorHandler = new ErrorHandler();
        this.isLoading = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        Job job = this.job;
        if (job != null) {
            // Passing null cancels with the default cancellation cause.
            job.cancel(null);
        }
    }

    // Coroutine exception handler that hands the failure message back to this view model on the main dispatcher.
    public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public ErrorHandler() {
            // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
            // element as its exception handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            String error = String.valueOf(throwable.getLocalizedMessage());
            // Exception handlers may run on any thread, so a new scope on the main dispatcher
            // makes ErrorMessageTask run on the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorMessageTask(MoreAppsViewModel.this, error, null));
        }
    }
}
