/*
 * Builds the home grid of newspapers and keeps it in step with a NewsConfigViewModel that the
 * fragment owns, so the view model outlives a rotation. onCreate builds the view model over a
 * Retrofit-backed repository. onCreateView binds the layout. onViewCreated wires the grid, its
 * adapter and three observers: the config list, the loading flag and the error message. A view
 * model that already holds a config list skips loadPapers, so a recreated view reuses the papers
 * already fetched, and a tap serializes the chosen item for the next screen.
 */
package com.dravimex.app.ui.home;

import android.content.res.Configuration;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.GetConfigCoroutineKt;
import app.category.NewsConfigViewModel;
import app.home.KindedObserver;
import app.home.LambdaObserver;
import app.home.LoadingStateObserver;
import app.home.NewsPaperListUpdater;
import app.home.adapters.NewsConfigItemClickListener;
import app.home.adapters.NewsPaperListAdapter;
import app.widget.ErrorStateModel;

import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.news.paper.PaperWiseNewsActivity;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import com.gturedi.views.StatefulLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The home page's newspaper grid (GET app/config, cached by NewsConfigViewModel). A tap opens
 * PaperWiseNewsActivity with the newspaper's config as JSON in extra "data".
 */
public final class NewsPaperFragment extends Fragment implements NewsConfigItemClickListener {
    /**
     * Set in onCreateView; read it through getBinding, which throws while it is still null.
     */
    public Binding binding;
    /**
     * Created in onViewCreated with this fragment as its click listener; the message observer
     * reads its item count to decide whether the error state may cover the grid.
     */
    public NewsPaperListAdapter adapter;
    /**
     * Assigned in onCreate, so it is set before onViewCreated and loadPapers read it.
     */
    public NewsConfigViewModel viewModel;

    /** Views of fragment_news_paper: the root state layout and the grid. */
    public static final class Binding {
        public final StatefulLayout statefulLayout;
        public final RecyclerView recyclerView;

        Binding(View root) {
            // The cast holds only while the root view of fragment_news_paper is a StatefulLayout;
            // any other root throws ClassCastException here.
            statefulLayout = (StatefulLayout) root;
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A repository is built on every onCreate, but the factory below runs only when the
        // provider has no NewsConfigViewModel yet, so after a rotation the earlier view model and
        // its repository are kept.
        MainRepository repository = new MainRepository(RetrofitService.Companion.create(requireContext()));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory ignores modelClass; the unchecked cast works because get below asks
                // only for NewsConfigViewModel.
                return (T) new NewsConfigViewModel(repository);
            }
        }).get(NewsConfigViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_news_paper, container, false);
        binding = new Binding(root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Five columns in landscape and three otherwise; a rotation recreates the view, so the
        // count is chosen again.
        int columns = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        adapter = new NewsPaperListAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
        // Observers bound to the view's lifecycle are removed when the view is destroyed, so a
        // recreated view does not stack a second set on the retained view model.
        viewModel.getConfigItems().observe(getViewLifecycleOwner(), new KindedObserver(1, new NewsPaperListUpdater(this)));
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new LambdaObserver(new LoadingStateObserver(this)));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), message -> {
            // The message replaces the grid only when there is nothing in it; Refresh loads the papers again.
            if (adapter.getItemCount() == 0) {
                ErrorStateModel state = new ErrorStateModel();
                state.iconRes = R.drawable.somthing_wrong;
                state.message = message;
                state.buttonText = "Refresh";
                state.onButtonClick = v -> loadPapers();
                getBinding().statefulLayout.showCustom(state);
            }
        });
        // A list already present, as after a rotation where the view model is kept, means no
        // second request is made.
        if (viewModel.getConfigItems().getValue() == null) {
            loadPapers();
        }
    }

    /** Shows the loading state and loads the papers: from the cache while its version holds, else from the server. */
    public final void loadPapers() {
        // The application context is captured so that the background load holds no reference to
        // the activity.
        Context context = requireContext().getApplicationContext();
        NewsConfigViewModel model = viewModel;
        // setValue must run on the main thread, so the flag is raised here, before the work moves
        // to the IO dispatcher.
        model.getLoadingLiveData().setValue(true);
        // A new scope is made on each call from the IO dispatcher plus the view model's
        // CoroutineErrorHandler; the lambda hands its continuation straight to getConfigCoroutine,
        // so that suspend function is the whole body of the coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.new CoroutineErrorHandler())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetConfigCoroutineKt.getConfigCoroutine(model, context, continuation));
    }

    @Override
    public final void onNewsConfigClick(NewsConfigItem newsConfigItem) {
        Intent intent = new Intent(requireContext(), PaperWiseNewsActivity.class);
        intent.putExtra("data", new Gson().toJson(newsConfigItem));
        startActivity(intent);
    }

    /** Throws until onCreateView has bound the layout. */
    public final Binding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding");
        }
        return binding;
    }
}
