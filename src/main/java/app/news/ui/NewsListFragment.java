/*
 * Shows one page of news for one section in a recycler list, backed by a view model that owns
 * loading and error state. Its arguments carry the serialized news config and the page position,
 * and each load parses that config again before passing it to the view model. Setup is staged:
 * onCreate builds the view model, onCreateView the binding, onViewCreated the adapter and the
 * first load, and onStart the observers that drive the list, loading, refresh and error views.
 * Page visibility changes and the retry button reload only when the list is empty or the view
 * model reports that a fetch is due.
 */
package app.news.ui;

import android.content.res.Configuration;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.CommonRecyclerBinding;

import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;

import news.NewsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import refresh.NewsRefreshListener;

import java.util.List;

import app.widget.ErrorStateModel;
import kotlin.Unit;

public final class NewsListFragment extends Fragment implements NewsAdapter.NewsItemClickListener {

    public PaperWiseNewsViewModel viewModel;
    public CommonRecyclerBinding binding;
    public NewsAdapter adapter;
    /**
     * Holds the whole config as JSON, so each use turns it back into a NewsConfigItem; position is
     * this page's index in the pager.
     */
    public String configJson;
    public int position;
    public static final int DEFAULT_SECTION = 0;
    /**
     * Serves as the Refresh button of the error view, so a retry follows the same empty-or-due
     * rule as a page becoming visible.
     */
    public final ActionClickListener listener = new ActionClickListener(0, this);

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when read before onCreate has assigned it.
     */
    public final PaperWiseNewsViewModel getViewModel() {
        PaperWiseNewsViewModel paperWiseNewsViewModel = this.viewModel;
        if (paperWiseNewsViewModel != null)
            return paperWiseNewsViewModel;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Throws the same way when read before onCreateView inflates it.
     */
    public final CommonRecyclerBinding getBinding() {
        CommonRecyclerBinding commonRecyclerBinding = this.binding;
        if (commonRecyclerBinding != null)
            return commonRecyclerBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws the same way when read before onViewCreated creates it.
     */
    public final NewsAdapter getAdapter() {
        NewsAdapter newsAdapter = this.adapter;
        if (newsAdapter != null)
            return newsAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys match those written by NewsPagerAdapter.createFragment; without arguments
            // configJson stays null and position stays 0.
            this.configJson = arguments.getString("param1");
            this.position = arguments.getInt("param2");
        }

        RetrofitService.ServiceFactory serviceFactory = RetrofitService.factory;
        Context context = requireContext();
        serviceFactory.getClass();
        RetrofitService service = RetrofitService.ServiceFactory.createService(context);
        MainRepository repository = new MainRepository(service);
        // The provider is scoped to this fragment, so each page keeps its own view model, built
        // from a service, a repository and the factory.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(repository)).get(PaperWiseNewsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.binding = CommonRecyclerBinding.inflate(getLayoutInflater(), container);

        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Context mContext = requireContext();
        // Created here and not earlier, so getAdapter throws if it is read before the view exists.
        this.adapter = new NewsAdapter(mContext, 0, this);

        // Landscape uses three staggered columns; every other orientation uses a single-column
        // grid.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode
            getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        } else {
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        }

        getBinding().recyclerView.setAdapter(getAdapter());

        // Status is set to 4 before the first load here; setMenuVisibility sets 1 or 3 instead.
        getViewModel().statusLiveData.setValue(4);
        // Gson returns null for a null JSON string, so a fragment created without arguments passes
        // a null config to loadNews.
        NewsConfigItem newsConfigItem = new Gson().fromJson(configJson, NewsConfigItem.class);
        getViewModel().loadNews(requireContext(), newsConfigItem, position);
    }

    @Override
    public void onStart() {
        super.onStart();


        // Each emitted list replaces the adapter's items, and the whole list is then redrawn.
        getViewModel().newsLiveData.observe(this, new ObserverWrapper(it -> {
            List list = (List) it;
            NewsAdapter adapter = getAdapter();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            adapter.setItems(list);

            getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }));

        getViewModel().isLoading.observe(this, new ObserverWrapper(it -> {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            boolean isLoading = (Boolean) it;
            // Only the loading view is toggled here; the error view is set by the error observer.
            if (isLoading) {
                getBinding().statefulLayout.showLoading();
            } else {
                getBinding().statefulLayout.showContent();
            }
            return Unit.INSTANCE;
        }));

        getViewModel().isRefreshing.observe(this, new ObserverWrapper(it -> {
            boolean isRefreshing = (Boolean) it;
            // Keeps the pull-to-refresh spinner in step with the view model's refresh flag.
            getBinding().swipeRefresh.setRefreshing(isRefreshing);
            return Unit.INSTANCE;
        }));

        getViewModel().errorLiveData.observe(this, new ObserverWrapper(it -> {
            String message = (String) it;
            getBinding().swipeRefresh.setRefreshing(false);
            // With items already shown, an error only stops the refresh spinner and the current
            // list stays on screen.
            if (getAdapter().getItemCount() == 0) {

                // Messages that contain "internet" get the no-internet image; all
                // others get the generic one.
                int errorImage = StringsKt.contains(message, "internet", false) ? R.drawable.no_internet : R.drawable.somthing_wrong;
                CommonRecyclerBinding binding = getBinding();
                ErrorStateModel state = new ErrorStateModel();
                state.iconRes = errorImage;
                state.message = message;
                state.buttonText = "Refresh";
                state.onButtonClick = listener;
                binding.statefulLayout.showCustom(state);
            }
            return Unit.INSTANCE;
        }));

        // Pull-to-refresh is handed to NewsRefreshListener together with this fragment.
        getBinding().swipeRefresh.setOnRefreshListener(new NewsRefreshListener(this));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Parsed on every call, including calls where menuVisible is false and nothing is loaded.
        NewsConfigItem newsConfigItem = new Gson().fromJson(configJson, NewsConfigItem.class);
        // Runs only when menuVisible is true. It always loads if the list is empty, otherwise only when
        // shouldFetchNews agrees.
        if (menuVisible && getAdapter().getItemCount() == 0) {
            // Status 1 marks a first load into an empty list, while 3 below marks a refetch over
            // existing items; the && also skips getAdapter when the page is not visible.
            getViewModel().statusLiveData.setValue(1);
            getViewModel().loadNews(requireContext(), newsConfigItem, position);
        } else if (menuVisible && getViewModel().shouldFetchNews(requireContext(), newsConfigItem, position)) {
            getViewModel().statusLiveData.setValue(3);
            getViewModel().loadNews(requireContext(), newsConfigItem, position);
        }
    }

    @Override
    public void onNewsItemClick(int position, NewsItem newsItem) {
        // The position parameter hides the page field, so the extra is the item's row, and the
        // item goes over as JSON under "data".
        Intent intent = new Intent(requireActivity(), DetailedNewsActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("position", position);
        intent.putExtra("data", new Gson().toJson(newsItem));
        startActivity(intent);
    }
}
