/*
 * Presents a bottom sheet of news categories in a two-column grid, where tapping a category
 * toggles its push notification topic. onCreate builds the view model, onCreateView inflates the
 * binding, onViewCreated installs the adapter, and onStart observes the category list and the
 * loading flag and then requests a load. getBinding throws while the binding is unset. Taps arrive
 * in onCategoryClick, which writes the flags, changes the Firebase topic subscription and asks for
 * the list again. When the sheet is dismissed, the settings listener is told.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoriesViewModelFactory;
import app.category.HomeNewsCategoryViewModel;
import app.databinding.BottomSheetBinding;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.network.RetrofitService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.util.ArrayList;

public final class ManageCategoriesSheet extends BottomSheetDialogFragment implements CategoryClickListener {
    public BottomSheetBinding binding;
    /**
     * Assigned in onCreate, and every later read throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public HomeNewsCategoryViewModel viewModel;
    /**
     * Assigned in onViewCreated and replaced with nothing else. The category observer writes each
     * new list into it.
     */
    public CategoriesAdapter adapter;
    public final SettingsListener listener;

    public ManageCategoriesSheet(SettingsFragment listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        String param1;
        String param2;
        if (arguments != null) {
            param1 = arguments.getString("param1");
            param2 = arguments.getString("param2");
        }
        // The provider scopes the view model to this sheet. The factory is needed because it
        // supplies a repository built over the network service created from this context.
        viewModel = new ViewModelProvider(this, new CategoriesViewModelFactory(new MainRepository(RetrofitService.ServiceFactory.createService(requireContext())))).get(HomeNewsCategoryViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = BottomSheetBinding.inflate(getLayoutInflater(), container);
        return getBinding().rootView;
    }

    @Override
    public final void onCategoryClick(CategoryConfigItem categoryConfigItem, int state) {
        Intrinsics.checkNotNullParameter(categoryConfigItem, "categoryConfigItem");
        HomeNewsCategoryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        Context context = requireContext();

        // Opens the named preference file directly rather than going through PrefsStore.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPref.edit()");
        // Records that category notifications were managed. It is written on every click, before
        // the topic is toggled.
        editor.putBoolean("manage_categories_status", true);
        editor.apply();

        // Topic key: <language>_<categoryId>_1, toggled between subscribed and unsubscribed
        String KEY_NAME = sharedPreferences.getString("selected_news_language", "tamil") + '_' + categoryConfigItem.getId() + "_1";
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        // Example: with no language stored and an id of 7, a stored true for "tamil_7_1" is
        // rewritten false and unsubscribed, while an absent or false value is rewritten true and
        // subscribed. The Task returned by each topic call is not awaited.
        if (sharedPreferences.getBoolean(KEY_NAME, false)) {
            SharedPreferences.Editor topicEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(topicEditor, "sharedPref.edit()");
            topicEditor.putBoolean(KEY_NAME, false);
            topicEditor.apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(KEY_NAME);
        } else {
            SharedPreferences.Editor topicEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(topicEditor, "sharedPref.edit()");
            topicEditor.putBoolean(KEY_NAME, true);
            topicEditor.apply();
            FirebaseMessaging.getInstance().subscribeToTopic(KEY_NAME);
        }
        // Asks the view model to load the categories again. When categoryData then changes, the
        // observer from onStart rebinds every row, and that re-reads each key for the highlight
        // color.
        viewModel.loadCategories(context);
    }

    @Override
    public final void onStart() {
        super.onStart();

        HomeNewsCategoryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<List<CategoryConfigItem>> categoryData = viewModel.categoryData;

        Function1<List<CategoryConfigItem>, Unit> observer = new Function1<List<CategoryConfigItem>, Unit>() {
            @Override
            public final Unit invoke(List<CategoryConfigItem> it) {
                // The adapter is assigned in onViewCreated. This throws if category data arrives before that
                // has run.
                CategoriesAdapter categoriesAdapter = adapter;
                if (categoriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Copies the delivered list into a new ArrayList, so the adapter holds its own
                // list; a null list throws here.
                categoriesAdapter.items = new ArrayList<>(it);
                categoriesAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        };
        // Observing with the view lifecycle owner stops delivery once the sheet's view is
        // destroyed.
        categoryData.observe(getViewLifecycleOwner(), new FunctionObserver(observer));

        HomeNewsCategoryViewModel categoriesViewModel = this.viewModel;
        if (categoriesViewModel != null) {
            // Each start requests a fresh load after the category observer is registered.
            categoriesViewModel.loadCategories(requireContext());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        HomeNewsCategoryViewModel loadingViewModel = this.viewModel;
        if (loadingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Boolean> loadingData = loadingViewModel.loading;

        Function1<Boolean, Unit> loadingObserver = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                // A null loading value throws here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                boolean isLoading = it;
                // While loading, the progress layout is shown and layoutShareOptions is hidden;
                // when loading ends, the reverse applies.
                if (isLoading) {
                    getBinding().layoutProgress.setVisibility(View.VISIBLE);
                    getBinding().layoutShareOptions.setVisibility(View.GONE);
                } else {
                    getBinding().layoutProgress.setVisibility(View.GONE);
                    getBinding().layoutShareOptions.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        };
        loadingData.observe(getViewLifecycleOwner(), new FunctionObserver(loadingObserver));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Context context = requireContext();
        // This sheet is passed as the adapter's CategoryClickListener.
        adapter = new CategoriesAdapter(context, this);
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerView categoriesRecyclerView = getBinding().recyclerView;
        CategoriesAdapter categoriesAdapter = adapter;
        if (categoriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        categoriesRecyclerView.setAdapter(categoriesAdapter);

        getBinding().titleText.setText("Manage Notification");
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The listener is the SettingsFragment given to the constructor, and its onSheetDismissed
        // has an empty body.
        listener.onSheetDismissed();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    public final BottomSheetBinding getBinding() {
        BottomSheetBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
