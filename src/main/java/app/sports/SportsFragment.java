/*
 * Loads cricket tab data from Firebase Remote Config and hands it to SportsResponseHandler, which
 * fills the child containers. onCreate builds a view model scoped to this fragment. onViewCreated
 * sets isLoading, parses the "cricket_tab" value into sportsTabResponse, and then observes that
 * LiveData with the view's lifecycle. An empty value instead launches ErrorMessageTask on the main
 * dispatcher.
 */
package app.sports;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.lifecycle.MutableLiveData;

import category.CategoriesWiseNewsViewModel;
import category.CategoriesWiseNewsViewModelFactory;
import category.ErrorMessageTask;

import app.databinding.BaseContainersBinding;

import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.SportsTabResponse;
import com.dravimex.app.network.RetrofitService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SportsFragment extends Fragment {
  public static final int CLASS_INIT;
  public CategoriesWiseNewsViewModel viewModel;
  public BaseContainersBinding binding;

  static {
    CLASS_INIT = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseBundle args = getArguments();
    if (args != null) {
      args.getString("param1");
      args.getString("param2");
    }
    RetrofitService apiService = RetrofitService.Companion.createService(requireContext());
    CategoriesWiseNewsViewModelFactory factory;
    factory = new CategoriesWiseNewsViewModelFactory(new MainRepository(apiService));
    // The owner is this fragment, so the instance lasts only as long as this fragment and differs
    // from the activity-scoped one in SportsCategoryFragment.
    viewModel = new ViewModelProvider(this, factory).get(CategoriesWiseNewsViewModel.class);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    LayoutInflater layoutInflater = getLayoutInflater();
    BaseContainersBinding binding = ViewDataBinding.inflateInternal(
        layoutInflater,
        R.layout.fragment_sports,
        container,
        false,
        null
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater,container, false)");
    this.binding = binding;
    return binding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    CategoriesWiseNewsViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
    MutableLiveData<Boolean> isLoading = viewModel.isLoading;
    // setValue runs synchronously and needs the main thread, which is where onViewCreated runs.
    isLoading.setValue(Boolean.TRUE);
    // The tabs come from remote config; an empty value reports an error instead
    String result = remoteConfig.getString("cricket_tab");
    if ((result.length() > 0)) {
      SportsTabResponse response = (new Gson()).fromJson(
          result,
          SportsTabResponse.class
      );
      MutableLiveData<SportsTabResponse> responseData = viewModel.sportsTabResponse;
      // Throws if Gson yields null, for example when the config value is the literal null.
      Intrinsics.checkNotNull(response);
      // postValue delivers later on the main thread, after the observer below is registered;
      // LiveData would still hand the latest value to a newly active observer.
      responseData.postValue(response);
      isLoading.setValue(Boolean.FALSE);
    } else {
      // This method leaves isLoading true on this path.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, new ErrorMessageTask(viewModel, "Please try again.", null));
    }
    viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    LiveData sportsTabResponse = viewModel.sportsTabResponse;
    // With the view lifecycle, the observer is removed when the view is destroyed, and a recreated
    // view registers a new one; each delivered value rebuilds both child fragments.
    LifecycleOwner owner = getViewLifecycleOwner();
    sportsTabResponse.observe(
        owner, new SwitchObserver(0, new SportsResponseHandler(this))
    );
  }
}
