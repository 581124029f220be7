/*
 * Bottom sheet that shows news categories in a grid and reports a pick through a static listener.
 * onCreate builds the view model from a Retrofit-backed repository and creates the adapter once.
 * onViewCreated picks 4 columns in landscape or 2 otherwise, loads categories only if the adapter
 * is empty, and observes categoryData through ObserverAdapter and CategoryListUpdater. A click
 * calls quickCategoryListener, then closes the sheet.
 */
package app.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoriesViewModelFactory;
import app.category.HomeNewsCategoryViewModel;
import app.databinding.RecyclerHolder;
import app.home.adapters.NewsCategoryItemClickListener;
import app.home.adapters.NewsCategoryListAdapter;
import categorypicker.CategoryClickedListener;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.network.RetrofitService;

public final class NewsCategoryBottomSheet extends BottomSheetDialogFragment implements NewsCategoryItemClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public RecyclerHolder binding;

    /**
     * Created in onCreate rather than per view, so its items survive the view being recreated
     * while the fragment lives.
     */
    public NewsCategoryListAdapter adapter;
    public HomeNewsCategoryViewModel viewModel;

    /**
     * Static, so one listener is shared by every instance; it must be set before any category is
     * clicked, or onCategoryClick throws a NullPointerException.
     */
    public static CategoryClickedListener quickCategoryListener;

    public NewsCategoryBottomSheet() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(
                    ARG_PARAM1
            );
            getArguments().getString(
                    ARG_PARAM2
            );
        }
        RetrofitService service = RetrofitService.Companion.create(requireContext());
        CategoriesViewModelFactory factory = new CategoriesViewModelFactory(new MainRepository(service));
        // A ViewModelProvider scoped to this fragment returns the same HomeNewsCategoryViewModel
        // across configuration changes; the factory is used only when one must be created.
        viewModel = new ViewModelProvider(this, factory).get(HomeNewsCategoryViewModel.class);

        adapter = new NewsCategoryListAdapter(this);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = getLayoutInflater().inflate(R.layout.fragment_home_news_category, container, false);
        // binds the layout's views; fails with the id of the first required view that is missing
        int missingId = R.id.appCompatTextView;
        // appCompatTextView is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.appCompatTextView) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The layout root must be a StatefulLayout; a different root type throws
                // ClassCastException.
                StatefulLayout root = (StatefulLayout) view;
                binding = new RecyclerHolder(root, recyclerView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCategoryClick(CategoryConfigItem categoryConfigItem, int position) {
        // The listener is called before dismiss().
        quickCategoryListener.onCategoryClicked(categoryConfigItem, position);
        // The sheet closes only after the listener returns; if the listener throws, the sheet
        // stays open.
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Example: in landscape the grid gets 4 columns, so 10 categories fill 3 rows; in portrait
        // 2 columns give 5 rows.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }

        binding.recyclerView.setAdapter(adapter);
        // Categories are fetched only when adapter.getItemCount() returns 0; otherwise the existing adapter
        // is reattached without a load.
        if (adapter.getItemCount() == 0) {
            viewModel.loadCategories(requireContext());
        }
        // Each onViewCreated call registers a new observer, owned by the view's lifecycle, that writes the
        // categoryData values into adapter.
        viewModel.categoryData.observe(getViewLifecycleOwner(), new ObserverAdapter(new CategoryListUpdater(this)));
    }


}
