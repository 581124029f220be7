/*
 * Shows one news item in detail. The item arrives as JSON in the "data" argument and is parsed in
 * onViewCreated. It then drives a detailed-news view model and a bookmark view model, which share
 * one repository built in onCreate. Results come back through several view-model LiveData streams,
 * each observed with its own handler bound to the view lifecycle. The fragment also listens to the
 * font sheet, re-applying text sizes from preferences, and to taps on description rows and related
 * items, which open a zoom screen or another detail screen. Its getters throw until onCreate,
 * onCreateView and onViewCreated have set their fields, in that order.
 */
package app.news.detail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.bookmark.BookmarkNewsViewModel;
import app.bookmark.BookmarkNewsViewModelFactory;
import app.category.DetailedNewsViewModelFactory;
import app.databinding.NewsDetailBinding;
import app.main.ClickDispatcher;
import app.main.HomeUiCallbacks;
import news.NewsAdapter;
import app.util.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.DetailedNewsDescItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.image.ZoomImageActivity;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;
import com.dravimex.app.repository.MainRepository;
import android.util.TypedValue;
import android.content.res.Configuration;

public final class DetailedNewsFragment extends Fragment implements FontSettingsSheet.Listener, DescriptionItemClickListener, NewsAdapter.NewsItemClickListener {

    public static final int NO_FLAG = 0;

    /**
     * JSON of the news item, taken from the "data" argument in onCreate; null when the fragment
     * has no arguments or no such key.
     */
    public String newsData;
    public NewsDetailBinding binding;
    public DetailedNewsViewModel viewModel;
    public BookmarkNewsViewModel bookmarkViewModel;
    public NewsItem newsItem;
    public PrefsStore preferences;
    public DescriptionAdapter descriptionAdapter;
    public NewsAdapter newsAdapter;

    public final ClickDispatcher launcher = new ClickDispatcher(1, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            // The JSON is only stored here; it is parsed in onViewCreated, once the views exist.
            newsData = baseBundle.getString("data");
            baseBundle.getInt("position");
        }
        preferences = new PrefsStore(requireContext());

        Context context = requireContext();
        // One service and repository back both view models. ViewModelProvider(this) scopes them to
        // this fragment, so a factory is only used when no instance exists yet, and the same
        // models come back after a configuration change.
        RetrofitService retrofitService = RetrofitService.Companion.createService(context);
        MainRepository newsRepository = new MainRepository(retrofitService);
        viewModel = new ViewModelProvider(this, new DetailedNewsViewModelFactory(newsRepository)).get(DetailedNewsViewModel.class);
        bookmarkViewModel = new ViewModelProvider(this, new BookmarkNewsViewModelFactory(newsRepository)).get(BookmarkNewsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with the fragment's own inflater and not attached to container; the fragment
        // system adds the returned root itself.
        NewsDetailBinding newsDetailBinding = (NewsDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_detailed_news, container, false, null);
        binding = newsDetailBinding;
        return getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        NewsDetailBinding newsDetailBinding = getBinding();
        // Set on every start, so the image listener is replaced each time the fragment becomes
        // visible again.
        ActionClickListener actionClickListener = new ActionClickListener(0, this);
        newsDetailBinding.image.setOnClickListener(actionClickListener);
    }

    @Override
    public final void onDescriptionItemClicked(DetailedNewsDescItem detailedNewsDescItem) {
        // Only a row with an image has something to zoom.
        if (detailedNewsDescItem.getImage() == null) return;
        Intent intent = new Intent(this.requireContext(), ZoomImageActivity.class);
        intent.putExtra("image", detailedNewsDescItem.getImage());
        this.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Landscape shows the related news in a three-column staggered grid.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // StaggeredGridLayoutManager(3, 1) means three spans in vertical orientation. Portrait
            // uses a one-column grid, which lays the items out like a vertical list.
            getBinding().newsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        } else {
            NewsDetailBinding newsDetailBinding = getBinding();
            requireContext();
            newsDetailBinding.newsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        }
        Context context = this.requireContext();
        // This fragment is passed as the adapter's click listener, so taps on related items come
        // back to onNewsItemClick.
        this.newsAdapter = new NewsAdapter(context, 1, this);

        NewsAdapter newsListAdapter = this.newsAdapter;
        if (newsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
            throw null;
        }
        getBinding().newsRecyclerView.setAdapter(newsListAdapter);

        // This fragment is passed as the listener, so row taps reach onDescriptionItemClicked.
        descriptionAdapter = new DescriptionAdapter(this);
        NewsDetailBinding descriptionBinding = getBinding();
        requireContext();
        descriptionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DescriptionAdapter descriptionListAdapter = this.descriptionAdapter;
        if (descriptionListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getBinding().recyclerView.setAdapter(descriptionListAdapter);
        // Must come after descriptionAdapter is assigned, because updateFontSize refreshes it and
        // throws if it is still null.
        this.updateFontSize();
        getBinding().toolbar.setNavigationIcon(R.drawable.arrow_back);
        NavigationClickListener navigationClickListener = new NavigationClickListener(0, this);
        getBinding().toolbar.setNavigationOnClickListener(navigationClickListener);

        getBinding().toolbar.inflateMenu(R.menu.menu_detail);

        // Taps on items of menu_detail go to HomeUiCallbacks, built around this fragment.
        getBinding().toolbar.setOnMenuItemClickListener(new HomeUiCallbacks(this));

        Gson gson = new Gson();
        String json = this.newsData;
        // Gson returns null for a null string. So with no "data" argument newsItem stays null, and
        // the first getNewsItem call below throws.
        Object parsedItem = gson.fromJson(json, NewsItem.class);
        this.newsItem = (NewsItem) parsedItem;

        NewsDetailBinding newsDetailBinding = getBinding();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("Eaadu", Context.MODE_PRIVATE);

        // The key is the publisher plus "_logo": publisher "Daily" reads key "Daily_logo". A
        // missing key gives null as the binding's title.
        String keyName = getNewsItem().getPublisher() + "_logo";

        String string = sharedPreferences.getString(keyName, null);
        newsDetailBinding.setTitle(string);
        // The load starts before the observers attach. LiveData hands its latest value to an
        // observer that starts observing while the view is active, so a result set early is not
        // missed.
        getViewModel().loadNews(requireContext(), getNewsItem());
        LiveData observedData = getViewModel().newsLiveData;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        NewsLoadedHandler newsLoadedHandler = new NewsLoadedHandler(this);
        // Each stream gets its own handler wrapped in ObserverAdapter, which forwards every value
        // to it. All are tied to the view lifecycle, so they stop when the view is destroyed.
        observedData.observe(viewOwner, new ObserverAdapter(0, newsLoadedHandler));
        LiveData loadingData = getViewModel().loadingLiveData;
        loadingData.observe(getViewLifecycleOwner(), new ObserverAdapter(0, new LoadingStateHandler(this)));
        observedData = getViewModel().errorLiveData;
        viewOwner = getViewLifecycleOwner();
        ErrorHandler errorHandler = new ErrorHandler(this);
        observedData.observe(viewOwner, new ObserverAdapter(0, errorHandler));
        // The bookmark observer is attached before checkBookmarkNews runs, the same order as for
        // the news load.
        BookmarkNewsViewModel bookmarkNewsViewModel = bookmarkViewModel;
        if (bookmarkNewsViewModel != null){
            LiveData liveData = bookmarkNewsViewModel.isBookmarked;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            BookmarkIconHandler bookmarkIconHandler = new BookmarkIconHandler(this);
            liveData.observe(lifecycleOwner, new ObserverAdapter(0, bookmarkIconHandler));
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkViewModel");
        }
        if (bookmarkViewModel != null){
            bookmarkViewModel.checkBookmarkNews(requireContext(), getNewsItem());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarkViewModel");
        }

        LiveData liveData = getViewModel().itemsLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ItemsUpdateHandler itemsUpdateHandler = new ItemsUpdateHandler(this);
        liveData.observe(lifecycleOwner, new ObserverAdapter(0, itemsUpdateHandler));
    }

    /**
     * Valid from onCreateView on; before that it throws UninitializedPropertyAccessException.
     */
    public final NewsDetailBinding getBinding() {
        NewsDetailBinding newsDetailBinding = binding;
        if (newsDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return newsDetailBinding;
    }

    /**
     * Throws until onViewCreated has parsed newsData.
     */
    public final NewsItem getNewsItem() {
        NewsItem item = this.newsItem;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsItem");
            throw null;
        }
        return item;
    }


    @Override
    public final void onFontSizeChanged() {
        this.updateFontSize();
    }

    /**
     * Set in onCreate, so this throws only when called before it.
     */
    public final DetailedNewsViewModel getViewModel() {
        DetailedNewsViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    /**
     * Needs preferences from onCreate and the binding from onCreateView; also runs again whenever the
     * font sheet reports a change.
     */
    public final void updateFontSize() {
        NewsDetailBinding newsDetailBinding = getBinding();
        PrefsStore mySharedPreference = preferences;
        if (mySharedPreference != null) {
            // The default 22 is the title size that slider step 3 writes, and 3 is also the
            // slider's default position, so an untouched setting matches the middle step.
            float fontSizeTitle = mySharedPreference.sharedPref.getFloat("font_size_title", 22f);

            newsDetailBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeTitle);
            DescriptionAdapter descriptionListAdapter = this.descriptionAdapter;
            if (descriptionListAdapter != null) {
                // The description rows are bound again so they pick up the new size; the title is
                // sized directly above.
                descriptionListAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
        }
    }

    /**
     * Opens another detail screen instead of replacing this fragment. The tapped item goes as JSON
     * under "data", the key this fragment reads from its own arguments, together with come_from 1
     * and the list position.
     */
    @Override
    public final void onNewsItemClick(int postion, NewsItem newsItem) {
        Context context = requireActivity();
        Intent intent = new Intent(context, DetailedNewsActivity.class);
        int come_from = 1;
        intent.putExtra("come_from", come_from);
        intent.putExtra("position", postion);
        intent.putExtra("data", new Gson().toJson(newsItem));
        startActivity(intent);

    }
}
