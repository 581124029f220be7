/*
 * Shows one category's news as a paged list inside a pager page. onCreate reads the category JSON
 * from the arguments and builds the view model over a Retrofit-backed MainRepository, onCreateView
 * inflates the binding, and onViewCreated sets the layout and adapter, observes the item list and
 * starts the first load. onStart wires observers for the page, loading, refreshing and error
 * state, plus scroll listeners for paging and the scroll-up button. The arguments bundle doubles
 * as shared state: "current_page" and "elable_scroll" are written there by observers and listeners
 * and read back for each loadNews call. Every loadNews call is preceded by setting newsState to a
 * load type, which CategoryItemsObserver reads when the items arrive.
 */
package braberex;

import android.content.res.Configuration;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import actions.HideScrollUpRunnable;
import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;
import kotlin.Unit;
import app.databinding.CommonRecyclerBinding;
import kotlin.jvm.functions.Function1;
import app.home.MultiActionClickListener;
import news.NewsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.widget.ErrorStateModel;
import kotlin.text.StringsKt;

public final class CategoryFragment extends Fragment implements NewsAdapter.NewsItemClickListener
{
    public static final int DEFAULT_PAGE = 0;
    public CommonRecyclerBinding binding;
    /**
     * Category item as JSON from the "param1" argument. It is parsed again with Gson wherever a
     * CategoryConfigItem is needed, so each handler gets its own object.
     */
    public String categoryJson;
    public NewsAdapter adapter;
    public CategoriesWiseNewsViewModel viewModel;
    /**
     * Created once per fragment and handed to the error state as its button handler each time the
     * error view is shown.
     */
    public final RetryClickListener retryListener;

    public CategoryFragment() {
        super();
        this.retryListener = new RetryClickListener(this);
    }

    /**
     * These getters throw if called before the field is set: binding in onCreateView, viewModel in onCreate, adapter
     * in onViewCreated.
     */
    public final NewsAdapter getAdapter() {
        final NewsAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // The call above always throws, so this throw only lets the method end without a return
        // value.
        throw null;
    }
    public final CommonRecyclerBinding getBinding() {
        final CommonRecyclerBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    public final CategoriesWiseNewsViewModel getViewModel() {
        final CategoriesWiseNewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments categoryJson stays null, and Gson then parses it to a null item,
            // so the non-null checks made before each loadNews fail.
            this.categoryJson = arguments.getString("param1");
            arguments.getInt("param2");
        }
        final RetrofitService.ServiceFactory factory = RetrofitService.factory;
        Context context = this.requireContext();
        factory.getClass();
        final RetrofitService service = RetrofitService.ServiceFactory.createService(context);
        // ViewModelProvider scoped to this fragment returns the existing view model if there is
        // one. The factory, with its MainRepository over the service, is used only when none
        // exists yet.
        this.viewModel = new ViewModelProvider(this, new CategoriesWiseNewsViewModelFactory(new MainRepository(service))).get(CategoriesWiseNewsViewModel.class);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding must be set here, because onViewCreated and onStart read it through getBinding,
        // which throws while it is null.
        this.binding = CommonRecyclerBinding.inflate(this.getLayoutInflater(), viewGroup);
        return this.getBinding().rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Copies each page number the view model publishes into the arguments, where the scroll,
        // refresh and retry handlers read it back as the page for their next loadNews.
        final class PageObserver extends Lambda<Object> implements Function1<Object, Object> {
            public PageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Integer page = (Integer) o;
                BaseBundle arguments = CategoryFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(page, "it");
                arguments.putInt("current_page", page);
                return Unit.INSTANCE;
            }
        }
        // A restart observes afresh in place of the observers of the start before.
        this.getViewModel().currentPage.removeObservers(this);
        this.getViewModel().currentPage.observe(this, new FunctionObserver(new PageObserver()));
        // Switches the stateful layout to its loading view while isLoading is true and back to its
        // content when it turns false.
        final class LoadingObserver extends Lambda<Object> implements Function1<Object, Object> {
            public LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean loading = (Boolean) o;
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                boolean booleanValue = loading;
                CategoryFragment categoryFragment = CategoryFragment.this;
                if (booleanValue) {
                    categoryFragment.getBinding().statefulLayout.showLoading();
                } else {
                    categoryFragment.getBinding().statefulLayout.showContent();
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().isLoading.removeObservers(this);
        this.getViewModel().isLoading.observe(this, new FunctionObserver(new LoadingObserver()));
        // Mirrors isRefreshing onto the pull-to-refresh spinner.
        final class RefreshingObserver extends Lambda<Object> implements Function1<Object, Object> {
            public RefreshingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean refreshing = (Boolean) o;
                CommonRecyclerBinding binding = CategoryFragment.this.getBinding();
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                boolean booleanValue = refreshing;
                binding.swipeRefresh.setRefreshing(booleanValue);
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().isRefreshing.removeObservers(this);
        this.getViewModel().isRefreshing.observe(this, new FunctionObserver(new RefreshingObserver()));
        // Parsed once per start and shared by the refresh listener and the paging scroll listener
        // created below.
        final CategoryConfigItem categoryConfigItem = new Gson().fromJson(this.categoryJson, CategoryConfigItem.class);
        // setOnRefreshListener holds one listener, so this replaces the one set by an earlier
        // start.
        this.getBinding().swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this, categoryConfigItem));
        // The two scroll listeners of the start before are dropped for the two added below.
        this.getBinding().recyclerView.clearOnScrollListeners();
        // Loads the next page once the list can no longer scroll down
        this.getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // canScrollVertically(1) is false once the list cannot move further down, which
                // means its bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    CategoryFragment categoryFragment = CategoryFragment.this;
                    // "elable_scroll" is a one-shot gate. It is cleared here before the load and
                    // set true again by CategoryItemsObserver when items arrive, so repeated
                    // scroll callbacks at the bottom start only one load. It is false until the
                    // first delivery, because getBoolean defaults to false.
                    if (categoryFragment.requireArguments().getBoolean("elable_scroll")) {
                        categoryFragment.requireArguments().putBoolean("elable_scroll", false);
                        // Load type 2 is set before a next-page load, and CategoryItemsObserver
                        // treats every type other than 3 alike.
                        categoryFragment.getViewModel().newsState.setValue(2);
                        CategoriesWiseNewsViewModel viewModel = categoryFragment.getViewModel();
                        Context context = categoryFragment.requireContext();
                        CategoryConfigItem item = categoryConfigItem;
                        Intrinsics.checkNotNullExpressionValue(item, "categoryConfigItem");
                        // The page is the last value the PageObserver wrote, or 0 if none has been
                        // published.
                        viewModel.loadNews(context, item, categoryFragment.requireArguments().getInt("current_page", 0));
                    }
                }
            }
        });
        // Stops the refresh spinner on any error. The list is replaced by an error view only when
        // it has no items, so a filled list stays on screen.
        final class ErrorObserver extends Lambda<Object> implements Function1<Object, Object> {
            public ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String errorMessage = (String) o;
                CategoryFragment categoryFragment = CategoryFragment.this;
                categoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                if (categoryFragment.getAdapter().getItemCount() == 0) {
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "it");
                    // The test is case-sensitive because ignoreCase is false: "no internet" picks
                    // the no-internet icon, while "Internet down" or "timeout" picks the generic
                    // one.
                    int drawable = StringsKt.contains(errorMessage, "internet", false) ? R.drawable.no_internet
                            : R.drawable.somthing_wrong;
                    CommonRecyclerBinding binding = categoryFragment.getBinding();
                    ErrorStateModel errorStateModel = new ErrorStateModel();
                    errorStateModel.iconRes = drawable;
                    errorStateModel.message = errorMessage;
                    errorStateModel.buttonText = "Refresh";
                    errorStateModel.onButtonClick = categoryFragment.retryListener;
                    binding.statefulLayout.showCustom(errorStateModel);
                }
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().errorMessage.removeObservers(this);
        this.getViewModel().errorMessage.observe(this, new FunctionObserver(new ErrorObserver()));
        this.getBinding().scrollUpButton.setOnClickListener(new MultiActionClickListener(1, this));
        // Shows the scroll-up button while scrolling up and hides it when scrolling down
        this.getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                CategoryFragment categoryFragment = CategoryFragment.this;
                // The thresholds differ. An upward step of more than 50 pixels (dy below -50)
                // shows the button and a downward step of more than 100 hides it, while steps from
                // -50 to 100 leave it unchanged.
                if (dy < -50) {
                    categoryFragment.getBinding().scrollUpButton.setVisibility(View.VISIBLE);
                    final Looper myLooper = Looper.myLooper();
                    Intrinsics.checkNotNull(myLooper);
                    // Each qualifying upward step posts another delayed runnable, so several can
                    // be pending at once. Each runs 3000 ms after its post.
                    new Handler(myLooper).postDelayed(new HideScrollUpRunnable(2, categoryFragment), 3000L);
                }
                else if (dy > 100) {
                    categoryFragment.getBinding().scrollUpButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Landscape gets a three-column staggered grid, and any other orientation gets a
        // one-column grid.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }
        else {
            final CommonRecyclerBinding binding = this.getBinding();
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        }
        final Context context = this.requireContext();
        // The fragment itself is passed as the click listener, so taps arrive in onNewsItemClick.
        this.adapter = new NewsAdapter(context, 1, this);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        final CategoryConfigItem categoryConfigItem = new Gson().fromJson(this.categoryJson, CategoryConfigItem.class);
        // This observer uses the view's lifecycle owner, unlike the onStart observers. It is
        // dropped when the view is destroyed and registered again for each new view.
        this.getViewModel().newsItemsLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(new CategoryItemsObserver(this, categoryConfigItem)));
        this.getViewModel().newsState.setValue(4);
        final CategoriesWiseNewsViewModel viewModel = this.getViewModel();
        final Context loadContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
        // Loads from the saved "current_page", which is 0 on a fresh fragment. Arguments stay with
        // the fragment, so a re-created view resumes at the last published page.
        viewModel.loadNews(loadContext, categoryConfigItem, this.requireArguments().getInt("current_page", 0));
    }

    @Override
    public final void onNewsItemClick(final int position, final NewsItem newsItem) {
        // Sends the tapped item to the detail screen as Gson JSON under "data", together with its
        // position and a "come_from" value of 1.
        final Intent intent = new Intent(this.requireActivity(), DetailedNewsActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("position", position);
        intent.putExtra("data", new Gson().toJson(newsItem));
        this.startActivity(intent);
    }

    @Override
    public final void setMenuVisibility(final boolean isVisibleToUser) {
        // viewModel is still null before onCreate runs, so visibility changes before then are ignored.
        super.setMenuVisibility(isVisibleToUser);
        if (this.viewModel != null) {
            // Load type 1 is set on every visibility change, hidden or shown, even when no load
            // follows.
            this.getViewModel().newsState.setValue(1);
            final CategoryConfigItem categoryConfigItem = new Gson().fromJson(this.categoryJson, CategoryConfigItem.class);
            // An empty list loads on becoming visible. A filled list reloads, as type 3, only when
            // needsRefresh reports new items.
            if (isVisibleToUser && this.getAdapter().getItemCount() == 0) {
                final CategoriesWiseNewsViewModel viewModel = this.getViewModel();
                final Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
                viewModel.loadNews(context, categoryConfigItem, this.requireArguments().getInt("current_page", 0));
            }
            else if (isVisibleToUser) {
                final CategoriesWiseNewsViewModel refreshViewModel = this.getViewModel();
                final Context refreshContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
                if (refreshViewModel.needsRefresh(refreshContext, categoryConfigItem)) {
                    this.getViewModel().newsState.setValue(3);
                    this.getViewModel().loadNews(this.requireContext(), categoryConfigItem, this.requireArguments().getInt("current_page", 0));
                }
            }
        }
    }
}
