package app.galderel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.dravimex.app.repository.MainRepository;

import com.dravimex.app.model.MoreAppsItem;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.util.PrefsStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds the app list, the error text and the loading flag. myPreferences and mRemoteConfig stay
 * null until the fragment assigns them.
 */
public final class GaldeRelInHomeViewModel extends ViewModel {


  public final MutableLiveData<List<MoreAppsItem>> apps;
  public final MainRepository mainRepository;
  public final MutableLiveData<String> error;
  public final ErrorHandler exceptionHandler;
  public final MutableLiveData<Boolean> isLoading;
  public PrefsStore myPreferences;
  public FirebaseRemoteConfig mRemoteConfig;
  public Job fetchJob;


  public GaldeRelInHomeViewModel(MainRepository mainRepository) {
    this.mainRepository = mainRepository;
    this.apps = new MutableLiveData();
    this.error = new MutableLiveData();
    this.exceptionHandler = new ErrorHandler();
    this.isLoading = new MutableLiveData();
  }

  @Override
  public final void onCleared() {
    // fetchJob is set only when nothing usable was cached, so with a cached list onCleared() cancels
    // nothing.
    Job job = this.fetchJob;
    if (job != null) {
      job.cancel(null);
    }

  }

  // Leaves this app itself out of the list
  public final void publishFilteredApps(List<MoreAppsItem> baseApps) {
    // Order is kept. For example, [A, com.dravimex.app, B] becomes [A, B], and every entry with
    // that package is dropped. Items with a null package name are kept, and empty input publishes
    // an empty list.
    ArrayList<MoreAppsItem> filteredApps = new ArrayList<MoreAppsItem>();
    int i = 0;
    int size = baseApps.size();
    while (i < size) {
      if (!Objects.equals(baseApps.get(i).getPackageName(), "com.dravimex.app")) {
        filteredApps.add(baseApps.get(i));
      }
      i++;
    }
    apps.postValue(filteredApps);

  }

  public final PrefsStore getMyPreferences() {
    return this.myPreferences;
  }

  /**
   * Turns an uncaught exception from the fetch into an OnErrorCoroutine launched on the main
   * dispatcher.
   */
  public final class ErrorHandler extends AbstractCoroutineContextElement implements
      CoroutineExceptionHandler {

    public ErrorHandler() {
      super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
      // String.valueOf turns a null message into the text "null" instead of passing null on.
      String error = String.valueOf(exception.getLocalizedMessage());
      GaldeRelInHomeViewModel viewModel = GaldeRelInHomeViewModel.this;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, new OnErrorCoroutine(viewModel, error, null));
    }
  }
}
