package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.dravimex.app.repository.MainRepository;

import com.dravimex.app.model.MoreAppsItem;

import java.util.List;

import pc.b1_2;
import pc.h1_2;

public final class MoreAppsViewModel extends ViewModel {
    public final ErrorHandler errorHandler;
    public final MutableLiveData<List<MoreAppsItem>> moreApps = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * Stays null until assigned; onCleared checks for null, so clearing without a job does
     * nothing.
     */
    public h1_2 job;

    public MoreAppsViewModel(MainRepository mainRepository) {
        new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.errorHandler = new ErrorHandler();
        this.isLoading = new MutableLiveData<>();
    }

    /**
     * Passes null to the job only when one exists.
     */
    @Override
    public final void onCleared() {
        b1_2 job = this.job;
        if (job != null) {
            job.d(null);
        }
    }

    // Coroutine exception handler that hands the failure message back to this view model on the main dispatcher.
    public final class ErrorHandler extends zb.a_2 implements pc.v_2 {
        public ErrorHandler() {
            super(pc.v_2.a_2.t);
        }

        @Override
        public final void J(zb.f_2 context, Throwable throwable) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            String error = String.valueOf(throwable.getLocalizedMessage());
            com.google.gson.internal.d_2.c(pc.y_2.a(uc.n_2.a), new ErrorMessageTask(MoreAppsViewModel.this, error, null));
        }
    }
}
