/*
 * Shows a one-column list of other apps fetched in the background and opens a tapped app's store
 * link. onCreate builds the view model, onCreateView inflates the binding, onViewCreated sets up
 * the adapter and list, and onStart starts a fetch coroutine and observes the view model's list to
 * feed the adapter. Each start launches a new fetch and stores its job over the previous one. Taps
 * from the adapter arrive in onMoreAppClick.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommonRecyclerBinding;

import com.dravimex.app.model.MoreAppsItem;
import com.dravimex.app.network.RetrofitService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import moreapps.MoreAppsAdapter;
import moreapps.MoreAppsClickListener;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;

public final class MoreAppsFragment extends Fragment implements MoreAppsClickListener {
    public CommonRecyclerBinding binding;
    public MoreAppsAdapter adapter;
    public MoreAppsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        String param1;
        String param2;
        if (bundle != null) {
            param1 = bundle.getString("param1");
            param2 = bundle.getString("param2");
        }
        // The factory supplies the view model a repository built over the network service created
        // from this context.
        MoreAppsViewModelFactory factory = new MoreAppsViewModelFactory(new MainRepository(RetrofitService.ServiceFactory.createService(requireContext())));
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);

        // The view model must exist before onStart runs, because every later step throws if it is
        // unset.
        viewModel = viewModelProvider.get(MoreAppsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = CommonRecyclerBinding.inflate(getLayoutInflater(), container);
        FrameLayout frameLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();

        MoreAppsViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        requireContext();
        // Runs GaldeRelFetchCoroutine in a scope made on the spot, not taken from a lifecycle. The
        // scope uses the IO dispatcher plus the view model's errorHandler, and the Job returned by
        // launch is stored in vm.job, replacing the job stored by an earlier start.
        vm.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(vm.errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GaldeRelFetchCoroutine(vm).invoke(continuation));
        MoreAppsViewModel moreAppsViewModel = this.viewModel;
        if (moreAppsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LiveData<List<MoreAppsItem>> moreApps = moreAppsViewModel.moreApps;

        Function1<List<MoreAppsItem>, Unit> observer = new Function1<List<MoreAppsItem>, Unit>() {
            @Override
            public final Unit invoke(List<MoreAppsItem> it) {
                // The adapter is assigned in onViewCreated. This throws if the list arrives before that has
                // run.
                MoreAppsAdapter currentAdapter = adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Copies the delivered list into a new ArrayList before the adapter redraws
                // everything; a null list throws here.
                currentAdapter.items = new ArrayList<>(it);
                currentAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        };
        // FunctionObserver adapts the Kotlin function to the observer type that this call expects.
        // Each start observes anew, so the observer of the start before is dropped first.
        moreApps.removeObservers(getViewLifecycleOwner());
        moreApps.observe(getViewLifecycleOwner(), new FunctionObserver(observer));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // This fragment is the adapter's MoreAppsClickListener, so taps come back to
        // onMoreAppClick.
        adapter = new MoreAppsAdapter(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();

        // With a single column the grid lays out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));

        RecyclerView appsList = getBinding().recyclerView;
        MoreAppsAdapter moreAppsAdapter = adapter;
        if (moreAppsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        appsList.setAdapter(moreAppsAdapter);

        // Pull-to-refresh is turned off. The list is only fetched when onStart runs.
        getBinding().swipeRefresh.setEnabled(false);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    public final CommonRecyclerBinding getBinding() {
        CommonRecyclerBinding commonRecyclerBinding = binding;
        if (commonRecyclerBinding != null) {
            return commonRecyclerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onMoreAppClick(MoreAppsItem moreAppsItem) {
        Intrinsics.checkNotNullParameter(moreAppsItem, "moreAppsItem");
        // An Activity context lets startActivity run without a new-task flag. requireActivity
        // throws IllegalStateException if the fragment is not attached.
        Context context = requireActivity();
        String url = moreAppsItem.getPlayStoreLink();
        // A null link fails here with a NullPointerException instead of producing an intent with
        // no data.
        Intrinsics.checkNotNull(url);

        // ACTION_VIEW on the parsed link lets the system choose a handler for it. If nothing
        // installed can handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
