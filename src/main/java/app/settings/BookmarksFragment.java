/*
 * Lists bookmarked news items in a RecyclerView and opens the detail screen when one is tapped.
 * onCreate builds the view model through a factory, from a MainRepository backed by
 * RetrofitService. onViewCreated picks a grid by orientation, creates the adapter, starts loading
 * bookmarks and subscribes observers for the list, the loading flag and error messages. onStart
 * ties the refreshing flag and the swipe gesture to the swipe-refresh widget. The observer classes
 * reach back into this fragment's public binding, adapter and refreshListener fields, so those
 * must be set before the LiveData emits.
 */
package app.settings;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;

import app.bookmark.BookmarkNewsViewModel;
import app.bookmark.BookmarkNewsViewModelFactory;
import app.databinding.CommonRecyclerBinding;
import app.main.HomeUiCallbacks;
import news.NewsAdapter;
import app.news.detail.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.res.Configuration;

public final class BookmarksFragment extends Fragment implements NewsAdapter.NewsItemClickListener {
    public static final int DEFAULT_POSITION = 0;
    public CommonRecyclerBinding binding;
    public BookmarkNewsViewModel bookmarkViewModel;
    public NewsAdapter adapter;
    /**
     * It is built once per fragment instance with type 1, and ErrorStateObserver reuses it as the
     * Refresh button handler of every error view.
     */
    public final NavigationClickListener refreshListener;

    public BookmarksFragment() {
        this.refreshListener = new NavigationClickListener(1, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        Context context = this.requireContext();

        RetrofitService service = RetrofitService.Companion.getInstance(context);
        MainRepository repository = new MainRepository(service);
        // A ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes, and it calls the factory only when none exists yet.
        this.bookmarkViewModel = new ViewModelProvider(this, new BookmarkNewsViewModelFactory(repository)).get(BookmarkNewsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = CommonRecyclerBinding.inflate(this.getLayoutInflater(), container);
        return this.getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Mirrors the view model's refreshing flag on the swipe-to-refresh indicator
        final class RefreshingObserver extends Lambda<Object> implements Function1<Object, Object> {
            RefreshingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean refreshing = (Boolean) o;
                // Unboxing here throws NullPointerException if the LiveData ever emits null.
                boolean isRefreshing = refreshing;
                BookmarksFragment.this.getBinding().swipeRefresh.setRefreshing(isRefreshing);
                return Unit.INSTANCE;
            }
        }

        // Each resume observes anew, so the observer of the resume before is dropped first.
        this.getBookmarkViewModel().getIsRefreshing().removeObservers(this);
        // Each call wraps a new RefreshingObserver. RefreshingObserver does not override equals,
        // so LambdaObserver.equals would never match the old wrapper, and removing by owner is the
        // only way to drop it.
        this.getBookmarkViewModel().getIsRefreshing().observe(this, new LambdaObserver(new RefreshingObserver()));
        CommonRecyclerBinding binding = this.getBinding();
        HomeUiCallbacks refreshCallbacks = new HomeUiCallbacks(this);

        // A pull on the swipe-refresh widget calls the HomeUiCallbacks built around this fragment,
        // which can reach the view model through getViewModel.
        binding.swipeRefresh.setOnRefreshListener(refreshCallbacks);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Landscape uses a three-column vertical staggered grid (orientation 1 is vertical).
        // Portrait uses a one-column vertical grid, which lays items out like a plain list.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        } else {
            CommonRecyclerBinding binding = this.getBinding();
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 1, GridLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        Context context = this.requireContext();
        // This fragment is passed as the item click listener, so taps come back to
        // onNewsItemClick.
        this.adapter = new NewsAdapter(context, 1, this);

        CommonRecyclerBinding binding = this.getBinding();
        NewsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            binding.recyclerView.setAdapter(adapter);
            // Loading starts before the observers subscribe. This is safe because LiveData hands
            // its latest value to a new observer, so a result posted in between is not lost.
            this.getBookmarkViewModel().loadAllBookmarks(this.requireContext());
            // These three observers use the view lifecycle owner, so they stop when the view is
            // destroyed and are added again on the next onViewCreated.
            this.getBookmarkViewModel().getNewsList().observe(this.getViewLifecycleOwner(), new LambdaObserver(new BookmarkListObserver(this)));
            this.getBookmarkViewModel().isLoading().observe(this.getViewLifecycleOwner(), new LambdaObserver(new LoadingStateObserver(this)));
            this.getBookmarkViewModel().getMessage().observe(this.getViewLifecycleOwner(), new LambdaObserver(new ErrorStateObserver(this)));
        }
    }

    public final CommonRecyclerBinding getBinding() {
        CommonRecyclerBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final BookmarkNewsViewModel getBookmarkViewModel() {
        BookmarkNewsViewModel viewModel = this.bookmarkViewModel;
        // The view model is null until onCreate has run, so calling this earlier throws.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkViewModel");
            throw null;
        } else {
            return viewModel;
        }
    }

    /** getBookmarkViewModel under the name the refresh listeners call. */
    public final BookmarkNewsViewModel getViewModel() {
        return getBookmarkViewModel();
    }

    @Override
    public final void onNewsItemClick(int position, NewsItem newsItem) {
        // The extras are come_from set to 1, the tapped position, and the item serialized to JSON
        // with Gson so it can travel as a plain String extra.
        Intent intent = new Intent(this.requireActivity(), DetailedNewsActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("position", position);
        intent.putExtra("data", new Gson().toJson(newsItem));
        this.startActivity(intent);
    }
}
