/*
 * Shows news categories as tabs over a ViewPager2. onCreate reads the starting category position
 * from the arguments and builds the view model over a network-backed repository. onViewCreated
 * installs the pager adapter and fills it from the category JSON saved in shared preferences, or
 * asks the view model to load categories when nothing is saved. In both cases it observes the view
 * model's category LiveData, so later loads also reach setCategories. setCategories pushes the
 * list into the adapter, selects the starting page and attaches the tab mediator, and a bottom
 * sheet opened by the settings button can jump pages through onCategoryClicked.
 */
package braberex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import app.category.CategoriesViewModelFactory;
import app.category.HomeNewsCategoryViewModel;

import categorypicker.CategoryClickedListener;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfig;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.network.RetrofitService;

import app.databinding.TabsLayoutBinding;

import app.home.RefreshAndTabListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the per-category news pages in a ViewPager2 with matching tabs.
 */
public class CategoriesWiseNewsFragment extends Fragment
        implements CategoryClickedListener {

    /**
     * Created in onViewCreated; setCategories writes into it, so setCategories must not run before
     * the view exists.
     */
    public CategoryFragmentAdapter adapter;
    /**
     * Page to select once categories arrive; it stays 0 when there are no arguments or no
     * categoryPosition key.
     */
    public int categoryPosition;
    public TabsLayoutBinding binding;
    public HomeNewsCategoryViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
    /** One listener for every start: the tab layout adds a listener it already holds only once. */
    private final TabListener tabListener = new TabListener();


    public CategoriesWiseNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            categoryPosition=getArguments().getInt("categoryPosition",DEFAULT_VALUE);
        }

        MainRepository mainRepository = new MainRepository(RetrofitService.ServiceFactory.createService(requireContext()));
        // The fragment is the ViewModelStoreOwner, so a recreated fragment that keeps its store
        // gets the existing view model back instead of a new one.
        viewModel = new ViewModelProvider(this,
                new CategoriesViewModelFactory(mainRepository)).get(HomeNewsCategoryViewModel.class);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TabsLayoutBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set on every start; setOnClickListener replaces the earlier click listener
        // rather than adding a second one.
        binding.fab.setOnClickListener(new SettingsClickListener(this));
        binding.tabLayout.addOnTabSelectedListener(tabListener);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.statefulLayout.showLoading();
        adapter = new CategoryFragmentAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so neighbouring category
        // pages exist before they are swiped to.
        binding.viewPager.setOffscreenPageLimit(2);

        // A missing category_config_data key yields null, which the next check treats as empty.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("category_config_data", null);

        // A zero-length stored string counts as empty too, so it leads to a network load instead
        // of being parsed by Gson.
        boolean dataIsEmpty = ((data == null) || data.length() == 0) ? true : false;

        if (dataIsEmpty) {
            // The loaded list arrives later through the categoryData observer registered below,
            // not as a return value.
            viewModel.loadCategories(requireContext());
        } else {
            Gson gson = new Gson();
            CategoryConfig dataFetched = gson.fromJson(data, CategoryConfig.class);
            ArrayList<CategoryConfigItem> categories = dataFetched.getData();
            // Saved data is applied synchronously, before the observer below is registered.
            setCategories(categories);
        }

        LiveData<List<CategoryConfigItem>> newsMutableLiveData = viewModel.categoryData;
        LifecycleOwner viewLifecycleOwner = CategoriesWiseNewsFragment.this.getViewLifecycleOwner();
        CategoriesLoadedHandler callBack = new CategoriesLoadedHandler(this);

        // Tied to the view lifecycle, the observer is removed when the view is destroyed, so each
        // new view registers its own observer.
        newsMutableLiveData.observe(viewLifecycleOwner, new CallbackObserver(callBack));
    }

    /**
     * Each callback is empty: the listener is registered in onStart but reacts to no tab change.
     */
    private static class TabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {}

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    }

    @Override
    public void onCategoryClicked(CategoryConfigItem categoryConfigItem, int position) {
        // Passing false jumps straight to the page without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * Each call swaps the adapter's list, notifies only item 0, moves the pager to
     * categoryPosition and attaches a new TabLayoutMediator whose tabs are configured by
     * RefreshAndTabListener from the same list.
     */
    public void setCategories(List<CategoryConfigItem> categories) {
        adapter.categoryConfigItems = categories;
        adapter.notifyItemChanged(0);
        binding.viewPager.setCurrentItem(categoryPosition, false);
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager, new RefreshAndTabListener(categories)).attach();
        // A zero delay still defers the ShowCategoriesRunnable work until the current message on this looper has
        // finished.
        new Handler(Looper.myLooper()).postDelayed(new ShowCategoriesRunnable(2, this), 0L);
    }
}
