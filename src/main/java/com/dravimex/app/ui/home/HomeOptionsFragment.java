/*
 * Sets up two view models in onCreate and binds the layout in onCreateView. onViewCreated then
 * wires buttons, three lists and LiveData observers before starting the first fetches, and
 * favourite districts are read again in onResume. The fragment itself is the callback for taps on
 * trending tags, option cards and districts, each of which starts another activity with extras.
 * binding stays null until onCreateView, which is why views are reached through getBinding.
 */
package com.dravimex.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.HomeOptionsViewModel;
import app.galderel.GaldeRelInHomeFragment;
import app.home.DistrictNewsClickListener;
import app.home.HomeDistrictListUpdater;
import app.home.HomeHeadingListUpdater;
import app.home.HomeNewsListUpdater;
import app.home.KindedObserver;
import app.home.MultiActionClickListener;
import app.home.OptionClickListener;
import app.home.adapters.HeadingAdapter;
import app.home.adapters.HomeDistrictItemClickListener;
import app.home.adapters.HomeDistrictListAdapter;
import app.home.adapters.TrendingSuggestionClickListenerCallback;
import app.home.adapters.TrendingSuggestionsListAdapter;
import category.HomeOptionsViewModelFactory;
import district.ui.DistrictViewModelFactory;
import district.ui.DistrictWiseNewsViewModel;

import com.dravimex.app.R;
import com.dravimex.app.model.HomeOptionItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.ui.news.categories.CategoriesWiseNewsActivity;
import com.dravimex.app.ui.news.district.DistrictWiseNewsActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;
import com.dravimex.app.ui.webview.WebViewActivity;

/**
 * The home page's upper pane: search, trending tags, the remote-config option cards, today's
 * rates, the favourite districts and our other apps. Each tap opens its screen.
 */
public final class HomeOptionsFragment extends Fragment implements TrendingSuggestionClickListenerCallback,
        HeadingAdapter.HomeOptionItemClickListener, HomeDistrictItemClickListener {
    /**
     * Set in onCreateView and never cleared here, so getBinding fails only before the first view
     * exists.
     */
    public Binding binding;
    /**
     * Created in onViewCreated; null before the view exists.
     */
    public TrendingSuggestionsListAdapter adapter;
    public HeadingAdapter adapterHeading;
    public HomeDistrictListAdapter homeDistrictAdapter;
    /**
     * Both are scoped to this fragment through ViewModelProvider(this, …), so they outlive
     * configuration changes with it but are not shared with the activity or other fragments.
     */
    public HomeOptionsViewModel viewModel;
    public DistrictWiseNewsViewModel districtViewModel;

    /** Views of fragment_home_options. */
    public static final class Binding {
        public final View root;
        public final View searchButton;
        public final RecyclerView trendingList;
        public final RecyclerView headingList;
        public final View todayRatesButton;
        public final LinearLayout districtSection;
        public final View allDistrictsButton;
        public final RecyclerView districtList;

        /**
         * Looks each view up once; findViewById returns null for an id missing from the layout,
         * and that null only shows up on first use.
         */
        Binding(View root) {
            this.root = root;
            searchButton = root.findViewById(R.id.btnSearch);
            trendingList = root.findViewById(R.id.recyclerViewTrending);
            headingList = root.findViewById(R.id.recyclerViewHeading);
            todayRatesButton = root.findViewById(R.id.btnTodayRates);
            districtSection = root.findViewById(R.id.districtSection);
            allDistrictsButton = root.findViewById(R.id.btnAllDistricts);
            districtList = root.findViewById(R.id.recyclerViewDistrict);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new service and repository are built on every onCreate, but after recreation
        // ViewModelProvider returns the existing view models without calling the factories, so the
        // new repository reaches only newly created ones.
        MainRepository repository = new MainRepository(RetrofitService.Companion.create(requireContext()));
        viewModel = new ViewModelProvider(this, new HomeOptionsViewModelFactory(repository)).get(HomeOptionsViewModel.class);
        // Both view models share the one repository built above.
        districtViewModel = new ViewModelProvider(this, new DistrictViewModelFactory(repository)).get(DistrictWiseNewsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_options, container, false);
        binding = new Binding(root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This local shadows the field, and it is what the errorMessage lambda below captures.
        Binding binding = getBinding();
        // Kind 0 selects the search and today's-rates actions; onHomeOptionClick reuses these same
        // listeners, so an option card and its button behave alike.
        binding.searchButton.setOnClickListener(new MultiActionClickListener(0, this));
        binding.todayRatesButton.setOnClickListener(new OptionClickListener(0, this));
        binding.allDistrictsButton.setOnClickListener(new DistrictNewsClickListener(this));

        adapter = new TrendingSuggestionsListAdapter(this);
        // Trending tags and districts scroll sideways; the option cards use the default vertical
        // list.
        binding.trendingList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.trendingList.setAdapter(adapter);
        adapterHeading = new HeadingAdapter(this);
        binding.headingList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.headingList.setAdapter(adapterHeading);
        homeDistrictAdapter = new HomeDistrictListAdapter(this);
        binding.districtList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.districtList.setAdapter(homeDistrictAdapter);

        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        viewModel.getTrendingTags().observe(getViewLifecycleOwner(), new KindedObserver(1, new HomeNewsListUpdater(this)));
        viewModel.getHomeOptions().observe(getViewLifecycleOwner(), new KindedObserver(2, new HomeHeadingListUpdater(this)));
        districtViewModel.categories.observe(getViewLifecycleOwner(), new KindedObserver(3, new HomeDistrictListUpdater(this)));
        // With no favourite district the view model sets only a message: the section goes, as at a first start.
        districtViewModel.errorMessage.observe(getViewLifecycleOwner(), message -> binding.districtSection.setVisibility(View.GONE));
        // These run on each view creation, so coming back to a recreated page fetches trending
        // tags and options again.
        viewModel.fetchTrendingTags(requireContext());
        viewModel.fetchHomeOptions();

        // Checking the container first keeps a child fragment restored after recreation from being
        // replaced by a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.containerOurApps) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.containerOurApps, new GaldeRelInHomeFragment()).commit();
        }
    }

    /** The favourite districts are read each time the page is shown, so changes made elsewhere show. */
    @Override
    public final void onResume() {
        super.onResume();
        // The result comes back through the categories and errorMessage observers set in
        // onViewCreated.
        districtViewModel.getFavDistrictCategories(requireContext());
    }

    /** A trending tag searches for itself. */
    @Override
    public final void onSuggestionClick(String suggestion) {
        Intent intent = new Intent(requireContext(), SearchNewsActivity.class);
        intent.putExtra("come_from", 1);
        intent.putExtra("searchText", suggestion);
        startActivity(intent);
    }

    /**
     * An option card opens the screen its link names: "galraren" today's rates, "district" all
     * district news, "search" the search screen, "categories" category-wise news; a web address
     * opens in the in-app browser.
     */
    @Override
    public final void onHomeOptionClick(HomeOptionItem homeOptionItem) {
        // The null check comes first because a switch on a null String throws
        // NullPointerException.
        String link = homeOptionItem.getLink() == null ? "" : homeOptionItem.getLink();
        // The page's root view is passed as the clicked view when the shared listeners are called
        // from a card.
        View root = getBinding().root;
        // Matching is exact and case-sensitive: a link "District" matches no case and, lacking the
        // http prefix, opens nothing.
        switch (link) {
            case "galraren":
                new OptionClickListener(0, this).onClick(root);
                break;
            case "district":
                new DistrictNewsClickListener(this).onClick(root);
                break;
            case "search":
                new MultiActionClickListener(0, this).onClick(root);
                break;
            case "categories": {
                Intent intent = new Intent(requireContext(), CategoriesWiseNewsActivity.class);
                // From a card, the category pages always open at position 0.
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            }
            default:
                // The prefix test accepts both http and https addresses, and the whole link goes
                // to WebViewActivity as "data".
                if (link.startsWith("http")) {
                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                    intent.putExtra("data", link);
                    startActivity(intent);
                }
        }
    }

    /** A favourite district opens the district pages at its tab. */
    @Override
    public final void onDistrictItemClick(int position) {
        Intent intent = new Intent(requireContext(), DistrictWiseNewsActivity.class);
        intent.putExtra("come_from", 1);
        // The tapped index in the favourites list is passed on unchanged.
        intent.putExtra("position", position);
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
