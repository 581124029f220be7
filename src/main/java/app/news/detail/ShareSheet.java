/*
 * Bottom sheet that shares the news item saved as JSON under "share_news" in the app preferences.
 * On each start it hands that item to ShareViewModel, starts TinyUrlShareCoroutine in the
 * background, and observes three streams. The option list fills ShareOptionsAdapter, a ready flag
 * dismisses the sheet, and the loading flag swaps a progress layout for the options. The view
 * model is built in onCreate, the binding in onCreateView and the adapter in onViewCreated, all
 * before onStart uses them.
 */
package app.news.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryRowViews;
import app.sports.SwitchObserver;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.network.RetrofitService;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.dravimex.app.repository.MainRepository;

public final class ShareSheet extends BottomSheetDialogFragment {
    public CategoryRowViews binding;
    public static final int NO_FLAG = 0;
    public ShareViewModel viewModel;
    public ShareOptionsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        Context context = requireContext();
        RetrofitService retrofitService = RetrofitService.Companion.createService(context);
        MainRepository newsRepository = new MainRepository(retrofitService);
        // Scoped to this sheet through ViewModelProvider(this), so the same view model and its
        // LiveData survive a configuration change.
        this.viewModel = new ViewModelProvider(this, new ShareViewModelFactory(newsRepository)).get(ShareViewModel.class);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(R.layout.fragment_detailed_news_share, container, false);
        // As in the settings sheet, id tracks the view being checked, so the exception names the
        // first missing one. appCompatTextView8 and recyclerView are only checked; the binding
        // does not keep them.
        int id = R.id.appCompatTextView8;
        if (ViewBindings.findChildViewById(view, R.id.appCompatTextView8) != null) {
            id = R.id.layoutProgress;
            LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(view, R.id.layoutProgress);
            if (progressLayout != null) {
                id = R.id.layoutShareOptions;
                LinearLayoutCompat shareOptionsLayout = ViewBindings.findChildViewById(view, R.id.layoutShareOptions);
                if (shareOptionsLayout != null) {
                    id = R.id.recyclerView;
                    if (ViewBindings.findChildViewById(view, R.id.recyclerView) != null) {
                        id = R.id.txtCopyClipboard;
                        MaterialTextView copyText = ViewBindings.findChildViewById(view, R.id.txtCopyClipboard);
                        if (copyText != null) {
                            // The layout root must be a LinearLayoutCompat for this cast.
                            this.binding = new CategoryRowViews((LinearLayoutCompat) view, progressLayout, shareOptionsLayout, copyText);
                            return this.getBinding().root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
        // With no saved "share_news" string, Gson gets null and returns null. sharedNews is then
        // set to null, and the coroutine below receives a null item.
        NewsItem newsItem = (NewsItem) gson.fromJson(sharedPreferences.getString("share_news", null), NewsItem.class);
        getViewModel().sharedNews.setValue(newsItem);
        LiveData shareOptions = getViewModel().shareOptions;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        final class ShareListHandler extends Lambda implements Function1 {
            public ShareListHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                if (ShareSheet.this.adapter != null) {
                    // The adapter's list is replaced, not merged, and every row is drawn again.
                    ShareSheet.this.adapter.items = list;
                    ShareSheet.this.adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                // Reached only when a list arrives before onViewCreated has created the adapter.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        ShareListHandler shareListHandler = new ShareListHandler();
        // Each start observes anew, so the observers of the start before are dropped first.
        shareOptions.removeObservers(lifecycleOwner);
        shareOptions.observe(lifecycleOwner, new SwitchObserver(1, shareListHandler));

        ShareViewModel shareViewModel = getViewModel();
        Context context = this.requireContext();
        // postValue applies the flag on the main thread after onStart returns. By then the loading
        // observer below is attached, so it still sees true.
        shareViewModel.isLoading.postValue(Boolean.TRUE);
        // The coroutine gets the item, the context and the view model. Its context joins the IO
        // dispatcher with the view model's own coroutineContext, and its job is kept in
        // shareViewModel.job.
        shareViewModel.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(shareViewModel.coroutineContext)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TinyUrlShareCoroutine(newsItem, context, shareViewModel, null));

        CategoryRowViews categoryRowViews = getBinding();
        ToolbarClickListener toolbarClickListener = new ToolbarClickListener(0, this);
        // The label's taps go to a ToolbarClickListener built around this sheet.
        categoryRowViews.label.setOnClickListener(toolbarClickListener);

        LiveData shareReady = getViewModel().shareReady;
        LifecycleOwner shareReadyOwner = this.getViewLifecycleOwner();
        final class ShareReadyHandler extends Lambda implements Function1 {
            public ShareReadyHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Boolean ready = (Boolean) obj;
                // Only true dismisses the sheet; false leaves it open.
                if (ready) {
                    ShareSheet.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        ShareReadyHandler shareReadyHandler = new ShareReadyHandler();
        shareReady.removeObservers(shareReadyOwner);
        shareReady.observe(shareReadyOwner, new SwitchObserver(1, shareReadyHandler));

        LiveData isLoading = getViewModel().isLoading;
        LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
        final class ShareLoadingHandler extends Lambda implements Function1 {
            public ShareLoadingHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Boolean loading = (Boolean) obj;
                boolean booleanValue = loading;
                ShareSheet sheet = ShareSheet.this;
                // Exactly one of the two layouts is visible: progress while loading, the options
                // otherwise.
                if (booleanValue) {
                    sheet.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    sheet.getBinding().shareOptionsLayout.setVisibility(View.GONE);
                } else {
                    sheet.getBinding().progressLayout.setVisibility(View.GONE);
                    sheet.getBinding().shareOptionsLayout.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        ShareLoadingHandler shareLoadingHandler = new ShareLoadingHandler();
        isLoading.removeObservers(loadingOwner);
        isLoading.observe(loadingOwner, new SwitchObserver(1, shareLoadingHandler));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The share options are listed one per row.
        this.adapter = new ShareOptionsAdapter();
        // The list is found by id because the binding does not hold it. onViewCreated runs before
        // onStart, so the adapter exists before the first list can arrive.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has built the binding.
     */
    public final CategoryRowViews getBinding() {
        CategoryRowViews currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    /**
     * Throws until onCreate has created the view model.
     */
    public final ShareViewModel getViewModel() {
        ShareViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return currentViewModel;
    }
}
