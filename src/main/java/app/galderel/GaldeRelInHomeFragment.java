/*
 * Shows a horizontal list of other apps and opens an item's link when it is tapped. onCreate gets
 * the view model through ViewModelFactory, onCreateView builds the layout binding, and
 * onViewCreated wires the adapter, loads data and starts observing. Data comes either from a
 * cached JSON response in preferences, published through publishFilteredApps, or from a background
 * fetch. The observer on apps replaces the adapter's items whenever the list changes, and taps
 * come back through onGaldeRelItemClicked because the fragment is the adapter's listener.
 */
package app.galderel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.MoreAppsItem;
import com.dravimex.app.model.MoreAppsResponse;
import com.dravimex.app.network.RetrofitService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.util.PrefsStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravimex.app.databinding.FragmentOurAppsInHomeBinding;

/**
 * Our Apps Item List Screen
 */
public final class GaldeRelInHomeFragment extends Fragment implements GaldeRelItemClickListener {


  public FragmentOurAppsInHomeBinding binding;
  public GaldeRelAdapter adapter;
  public GaldeRelInHomeViewModel viewModel;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      getArguments().getString("param1");
      getArguments().getString("param2");
    }
    // The view model's repository wraps a RetrofitService built with requireContext(). The provider obtains
    // the view model through ViewModelFactory.
    ViewModelFactory viewModelFactory = new ViewModelFactory(
        new MainRepository(RetrofitService.Companion.create(requireContext())));
    ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
    // The provider keeps one view model per fragment store, so after a configuration change get
    // returns the existing instance and the factory is not used again.
    viewModel = viewModelProvider.get(GaldeRelInHomeViewModel.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View root = getLayoutInflater().inflate(R.layout.fragment_our_apps_in_home, container, false);
    // id tracks the view being looked up, so a failed lookup reports that view. For example, if
    // the title is found but the recycler view is not, id is R.id.recyclerView and the exception
    // names it.
    int id = R.id.materialTextView;
    MaterialTextView title = ViewBindings.findChildViewById(root, R.id.materialTextView);
    if (title != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView != null) {
        id = R.id.stateful;
        StatefulLayout stateful = ViewBindings.findChildViewById(root, R.id.stateful);
        if (stateful != null) {
          // The binding is built only when all three child views exist, and its root becomes the
          // fragment's view.
          binding = new FragmentOurAppsInHomeBinding((FrameLayout) root, title, recyclerView,
              stateful);
          return getBinding().root;
        }
      }
    }
    // getResourceName gives the full name of the missing ID for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // A new adapter is made each time the view is created, with the fragment as its click
    // listener.
    adapter = new GaldeRelAdapter(this);
    RecyclerView recyclerView = getBinding().recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    getBinding().recyclerView.setAdapter(adapter);
    // setPadding takes pixel values.
    getBinding().recyclerView.setPadding(10, 10, 10, 10);

    GaldeRelInHomeViewModel viewModel = this.viewModel;
    // Preferences and remote config are set on the view model here, before the cache check reads
    // them. getMyPreferences() returns null until this line runs.
    viewModel.myPreferences = new PrefsStore(requireContext());
    viewModel.mRemoteConfig = FirebaseRemoteConfig.getInstance();
    // The cached response is used while its API version matches the remote one
    if (viewModel.getMyPreferences().sharedPref.getString("response_our_apps", null) != null
        && viewModel.getMyPreferences().sharedPref.getLong("our_apps_api_version", 0L)
        == viewModel.mRemoteConfig.getLong("our_apps_api_version")) {
      MoreAppsResponse moreAppsResponse = new Gson().fromJson(
          viewModel.getMyPreferences().sharedPref.getString("response_our_apps", null), MoreAppsResponse.class);
      // A cached response whose data is null publishes nothing and starts no fetch, so the list
      // stays empty.
      if (moreAppsResponse.getData() != null) {
        // publishFilteredApps posts rather than sets the value. The observer registered below
        // still receives the latest value once it becomes active.
        viewModel.publishFilteredApps(moreAppsResponse.getData());
      }
    } else {
      // Without a matching cache, isLoading is set to true and a fetch from our_apps_url is
      // launched on IO. Failures go to exceptionHandler, and the job is kept so onCleared() can cancel it.
      String url = viewModel.mRemoteConfig.getString("our_apps_url");
      viewModel.isLoading.setValue(Boolean.TRUE);
      viewModel.fetchJob = BuildersKt.launch(
          CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, continuation) -> GaldeRelFetchCoroutineKt.fetchGaldeRelFromNetwork(viewModel, url, continuation));
    }

    // The observer is registered after either branch has started, with getViewLifecycleOwner() as owner.
    this.viewModel.apps.observe(getViewLifecycleOwner(), new FunctionObserver(new AdapterListObserver(this)));
  }

  @Override
  public final void onGaldeRelItemClicked(MoreAppsItem galdeRelItem) {
    String playStoreLink = galdeRelItem.getPlayStoreLink();
    // Items without a link do nothing when tapped.
    if (playStoreLink != null) {
      Context context = requireContext();
      // ACTION_VIEW lets the system pick an app that can open the link's URI.
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreLink)));
    }
  }

  /**
   * Null until onCreateView has built the binding.
   */
  public final FragmentOurAppsInHomeBinding getBinding() {
    return this.binding;
  }

}
