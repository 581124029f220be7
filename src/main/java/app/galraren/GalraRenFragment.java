/*
 * Shows a list of rates with an ad banner and a loading state, fed by a view model created in
 * onCreate. onCreateView inflates the layout binding, onViewCreated attaches the adapter and binds
 * the view model, and onStart loads an ad, subscribes to the view model's rates, loading and
 * refreshing data, then decides where rates come from. Cache entries younger than one hour are
 * shown alone; older ones are shown and then refreshed from the network; with no entry the loading
 * view shows while the network fetch runs. All observers are tied to this fragment's lifecycle.
 */
package app.galraren;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.entity.CacheEntry;

import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.GalraRenItem;
import com.dravimex.app.model.GalraRenResponse;
import com.dravimex.app.network.RetrofitService;

import app.databinding.AdListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdRequest;

import kotlin.Unit;
import java.util.ArrayList;


public final class GalraRenFragment extends Fragment {

    /**
     * Assigned in onCreate from a fragment-scoped provider; read through getViewModel, which
     * throws until then.
     */
    public GalraRenViewModel viewModel;

    /**
     * Assigned in onCreateView; getBinding throws if it is read earlier.
     */
    public AdListBinding binding;
    public GalraRenAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

        RetrofitService.ServiceFactory factory = RetrofitService.factory;
        RetrofitService service = RetrofitService.ServiceFactory.createService(requireContext());
        // The repository wraps the network service built from this context and is handed to the
        // factory, which passes it into the view model it creates.
        MainRepository repository = new MainRepository(service);
        GalraRenViewModelFactory viewModelFactory = new GalraRenViewModelFactory(repository);
        // The provider is scoped to this fragment, so the factory runs only when no
        // GalraRenViewModel is already held for this owner.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        this.viewModel = provider.get(GalraRenViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root to the container itself.
        AdListBinding adListBinding = AdListBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(adListBinding, "inflate(layoutInflater, container, false)");

        this.binding = adListBinding;

        return getBinding().getRoot();

    }

    @Override
    public void onStart() {

        super.onStart();

        // A fresh ad request is built and loaded on every start, including each return from the
        // background.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        AdListBinding adListBinding = this.getBinding();
        adListBinding.adView.loadAd(adRequest);

// Subscribe to data

        LiveData liveData = getViewModel().ratesData;

        final class RatesCallback extends Lambda implements Function1 {

            RatesCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object rates) {

                List it = (List) rates;
                GalraRenAdapter selfAdapter = GalraRenFragment.this.adapter;
                if (selfAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The posted list is copied into a new ArrayList, so later changes to the view
                    // model's list don't alter the adapter's items; every row is then redrawn.
                    selfAdapter.items = new ArrayList<>((Collection) it);
                    selfAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }

                // Reached only when rates arrive before onViewCreated created the adapter; this never falls
                // through to the assignment.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;

            }
        }

        // Each callback is wrapped in a LambdaObserver so it can be passed to LiveData.observe.
        LambdaObserver lambdaObserverRates = new LambdaObserver(new RatesCallback());
        // Observers use this fragment as lifecycle owner, so they stop receiving updates once it
        // is destroyed.
        // Each start observes anew, so the observers of the start before are dropped first.
        liveData.removeObservers(GalraRenFragment.this);
        liveData.observe(GalraRenFragment.this, lambdaObserverRates);

// Subscribe to loading data

        LiveData loadingLiveData = getViewModel().loading;

        final class LoadingCallback extends Lambda implements Function1 {

            LoadingCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object loadingValue) {

                Boolean loading = (Boolean) loadingValue;
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                // A null value fails the check above rather than counting as false; true swaps in
                // the loading view, false shows the list.
                if (loading) {
                    GalraRenFragment.this.getBinding().statefulLayout.showLoading();
                } else {
                    GalraRenFragment.this.getBinding().statefulLayout.showContent();
                }

                return Unit.INSTANCE;

            }
        }

        LambdaObserver lambdaObserverLoading = new LambdaObserver(new LoadingCallback());
        loadingLiveData.removeObservers(GalraRenFragment.this);
        loadingLiveData.observe(GalraRenFragment.this, lambdaObserverLoading);

// method call for fetching data

        {
            GalraRenViewModel galraRenViewModel = GalraRenFragment.this.getViewModel();
            Context context = requireContext();

            // 1. hide refreshing ui
            galraRenViewModel.getRefreshing().setValue(false);

            // 2. fetch data
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            // The helper is stored on the view model before any fetch starts, and the cache entry
            // is looked up by the view model's own cache key.
            galraRenViewModel.dbHelper = databaseHelper;
            CacheEntry cacheEntry = databaseHelper.getApiData(galraRenViewModel.cacheKey);

            // 3. check if data available in local cache
            if (cacheEntry != null) { // 3 (a). data is locally available

                // 4. check if data is older than 1 hour
                long cachedTimestamp = cacheEntry.updatedTime;
                long currentTimestamp = System.currentTimeMillis();

                Date currentTime = new Date();
                currentTime.setTime(currentTimestamp);
                Date cachedTime = new Date();
                cachedTime.setTime(cachedTimestamp);

                long timeDiffInMills = currentTime.getTime() - cachedTime.getTime();
                // toHours truncates: a 59-minute-old entry gives 0 and counts as fresh, a
                // 61-minute-old one (3,660,000 ms) gives 1 and is stale; a cached time later than
                // now gives a negative count, which also counts as fresh.
                long timeDiffInHours = TimeUnit.MILLISECONDS.toHours(timeDiffInMills);

                MutableLiveData<List<GalraRenItem>> ratesData = galraRenViewModel.ratesData;

                if (timeDiffInHours < 1) { // 4 (a). data is not older than 1 hour

                    // 5. return locally available data
                    Gson gson = new Gson();
                    Class responseClazz = GalraRenResponse.class;
                    String json = cacheEntry.apiData;
                    GalraRenResponse response = (GalraRenResponse) gson.fromJson(json, responseClazz);
                    galraRenViewModel.formatDate(cacheEntry.updatedTime);

                    // A cached string that parses to null, or a response without rates, throws
                    // NullPointerException here before anything is posted.
                    Intrinsics.checkNotNull(response);
                    List todayRateList = response.getRates();
                    Intrinsics.checkNotNull(todayRateList);
                    // postValue hands the list to the main thread asynchronously, while the
                    // setValue on loading below takes effect at once.
                    ratesData.postValue(todayRateList);
                    galraRenViewModel.loading.setValue(false);

                } else { // 4 (b) data older than 1 hour

                    // 6. return locally available data first, then fetch data from network
                    Gson gson = new Gson();

                    Class responseClazz = GalraRenResponse.class;
                    String json = cacheEntry.apiData;
                    GalraRenResponse response = (GalraRenResponse) gson.fromJson(json, responseClazz);
                    galraRenViewModel.formatDate(cacheEntry.updatedTime);

                    Intrinsics.checkNotNull(response);
                    List todayRateList = response.getRates();
                    Intrinsics.checkNotNull(todayRateList);
                    // The stale copy is posted before the fetch starts; this branch sets only
                    // refreshing, not loading, before fetching.
                    ratesData.postValue(todayRateList);
                    galraRenViewModel.getRefreshing().setValue(false);

                    // fetching from network
                    galraRenViewModel.fetchGalraRen();

                }

            } else { // 3 (b). data not available

                // 7. show loading UI
                galraRenViewModel.loading.setValue(true);

                // fetching from network
                galraRenViewModel.fetchGalraRen();

            }

        }

// Subscribe to refreshing data

        LiveData refreshingLiveData = getViewModel().getRefreshing();

        final class RefreshCallback extends Lambda implements Function1 {

            RefreshCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object refreshing) {

                // The refreshing value itself is ignored; each change sets the view model on the
                // binding again, so bound expressions re-read its values.
                AdListBinding adListBinding = GalraRenFragment.this.getBinding();
                GalraRenViewModel viewModel = GalraRenFragment.this.getViewModel();
                adListBinding.setViewModel(viewModel);

                return Unit.INSTANCE;

            }
        }

        LambdaObserver lambdaObserverRefreshing = new LambdaObserver(new RefreshCallback());
        refreshingLiveData.removeObservers(GalraRenFragment.this);
        refreshingLiveData.observe(GalraRenFragment.this, lambdaObserverRefreshing);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        // The adapter must exist before onStart registers the rates observer, which fails on a null
        // adapter.
        this.adapter = new GalraRenAdapter();

        AdListBinding adListBinding = this.getBinding();
        Context context = requireContext();
        // A vertical, non-reversed layout lists the rows top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adListBinding.recyclerView.setLayoutManager(layoutManager);

        AdListBinding listBinding = this.getBinding();
        GalraRenAdapter adapter = this.adapter;
        if (adapter != null) {
            listBinding.recyclerView.setAdapter(adapter);

            // Binding the view model here gives layout expressions their values before onStart
            // registers its observers.
            this.getBinding().setViewModel(this.getViewModel());

            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Returns the view model, or throws UninitializedPropertyAccessException if onCreate has not
     * yet assigned it; the trailing throw is never reached.
     */
    public GalraRenViewModel getViewModel() {
        GalraRenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException before onCreateView has
     * assigned it; the trailing throw is never reached.
     */
    public AdListBinding getBinding() {
        AdListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
