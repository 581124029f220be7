/*
 * Loads one category's paged news list, from a database cache or the network. loadNews builds a
 * category key and, when a cache entry exists, branches on newsState: 1 appends the cached page
 * unless it is older than the remote-config interval, 4 rebuilds the list from cache, 2 only
 * advances the page, and other values reset. Paths that do not return end in fetchFromNetwork,
 * which checks connectivity, builds query options and launches PaperNewsFetch on the IO dispatcher
 * under ErrorHandler. Failures go through onError, which publishes a user-facing message on the
 * main dispatcher.
 */
package braberex;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.dravimex.app.repository.MainRepository;

import com.google.gson.Gson;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.model.NewsItems;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.entity.NewsCacheEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class CategoriesWiseNewsViewModel extends ViewModel {
    public final MainRepository mainRepository;

    /**
     * Key has the form id_name; id 7 and name "Sports" give "7_Sports". Every loadNews and
     * needsRefresh call rewrites it.
     */
    public String categoryKey = "";
    public final MutableLiveData<List<NewsItem>> newsItemsLiveData = new MutableLiveData<>();
    /**
     * Backing list published through newsItemsLiveData. The paths that fill it from cache end it
     * with an empty NewsItem whose id is null.
     */
    public ArrayList<NewsItem> newsItems = new ArrayList<>();

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Job of the latest network fetch; loadNews checks it to avoid a duplicate first load, and
     * onCleared cancels it.
     */
    public Job request;

    public final ErrorHandler errorHandler = new ErrorHandler();

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();

    /**
     * Mode code read by loadNews (1, 2, 3 or 4 select different paths); nothing here sets it
     * before loadNews, so it starts null.
     */
    public final MutableLiveData<Integer> newsState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> endReached = new MutableLiveData<>();

    public DatabaseHelper database;



    public CategoriesWiseNewsViewModel(MainRepository mainRepository) {
        this.mainRepository = mainRepository;

        // setValue takes effect at once, so currentPage already reads 0 when the first query is
        // built; isLoadingPage is posted and applied later.
        currentPage.setValue(0);
        isLoadingPage.postValue(false);
    }

    @Override
    public void onCleared() {
        Job job = request;
        // Only the Job currently held in request is cancelled.
        if (job != null) job.cancel(null);
    }

    public void loadNews(Context context, CategoryConfigItem categoryItem, int page) {
        // The page's first load, started as its view was made, is still under way: the load for the
        // page turning visible with an empty list would fetch the same page into the list twice.
        if (request != null && request.isActive() && Integer.valueOf(1).equals(newsState.getValue())) {
            return;
        }
        // Built the same way as in needsRefresh, so both methods look up the same cache row.
        this.categoryKey = categoryItem.getId() + "_" + categoryItem.getName();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        database = new DatabaseHelper(context);
        NewsCacheEntry newsCacheEntry = database.getNewsByCategory(categoryKey);
        if (newsCacheEntry != null) {
            Integer loadState = this.newsState.getValue();
            NewsItems response;
            // States 3 and 4 and any other value, null included, take this branch; every value
            // except 4 clears the list, sets isLoading false and resets the page to 0.
            if (loadState == null || loadState != 1) {
                if (loadState == null || loadState != 2) {
                    if (loadState == null || loadState != 3) {
                        // State 4 rebuilds the list wholly from the cached JSON, appends the empty
                        // item and restores the page number stored with that data, with no network
                        // call.
                        if (loadState != null && loadState == 4) {
                            this.newsItems = new ArrayList<>();
                            response = new Gson().fromJson(newsCacheEntry.data, NewsItems.class);

                            this.newsItems.addAll(response.getData());
                            this.newsItems.add(new NewsItem());
                            newsItemsLiveData.setValue(this.newsItems);
                            Objects.requireNonNull(response.getPage());
                            currentPage.setValue(response.getPage().getPage());
                            Objects.requireNonNull(response.getPage());
                            isLoading.setValue(false);
                            isRefreshing.setValue(false);
                            return;
                        } else {
                            this.newsItems = new ArrayList<>();
                        }
                    } else {
                        this.newsItems = new ArrayList<>();
                    }
                    isLoading.setValue(false);
                    currentPage.setValue(0);
                } else {
                    // State 2 only clears refreshing and advances past the given page (page 3
                    // becomes 4), then falls through to fetch that page from the network.
                    isRefreshing.setValue(false);
                    currentPage.setValue(page + 1);
                }
            } else {
                long currentSavedTime = System.currentTimeMillis();
                long newsTime = newsCacheEntry.updateTime;
                Date savedDate = new Date();
                savedDate.setTime(currentSavedTime);
                Date newsDate = new Date();
                newsDate.setTime(newsTime);
                // The Date objects only carry the two millisecond values, so this is (now minus
                // updateTime) truncated to whole seconds; 90,500 ms gives 90.
                long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(savedDate.getTime() - newsDate.getTime());

                // cached news is stale: reset and load from the network
                if (diffInSeconds >= remoteConfig.getLong("news_sections_update_interval")) {

                    // Moving to state 3 makes later calls take the reset path, while this call
                    // restarts the list from page 0 and fetches it from the network.
                    this.newsState.setValue(3);
                    isRefreshing.setValue(true);
                    this.currentPage.setValue(0);
                    isLoading.setValue(false);
                    this.newsItems = new ArrayList<>();
                    Objects.requireNonNull(newsState.getValue());
                    fetchFromNetwork(context, categoryItem);
                    return;
                }

                // postValue applies state 1 later on the main thread, whereas the setValue calls
                // below take effect immediately.
                this.newsState.postValue(1);

                response = new Gson().fromJson(newsCacheEntry.data, NewsItems.class);
                // drop the trailing placeholder item before appending the next page
                if (!this.newsItems.isEmpty() && this.newsItems.get(CollectionsKt.getLastIndex(this.newsItems)).getId() == null) {

                    this.newsItems.remove(CollectionsKt.getLastIndex(this.newsItems));
                }

                this.newsItems.addAll(response.getData());

                // The empty item is appended again, so the list ends with the item that the next
                // state-1 append removes.
                this.newsItems.add(new NewsItem());
                newsItemsLiveData.postValue(this.newsItems);
                // The page advances from the argument, not from currentPage; page 2 gives 3.
                currentPage.setValue(page + 1);

                Objects.requireNonNull(response.getPage());
                isLoading.setValue(false);
                isRefreshing.setValue(false);
                return;
            }
        } else {
            // With no cache entry, each state resets the list and the page to 0; only state 1 sets
            // isLoading true.
            Integer integer = newsState.getValue();
            if (integer != null && integer == 1) {
                this.newsItems = new ArrayList<>();
                isLoading.setValue(true);
            } else if (integer != null && integer == 3) {
                this.newsItems = new ArrayList<>();
                isLoading.setValue(false);
            } else {
                this.newsItems = new ArrayList<>();
                isLoading.setValue(false);
            }
            currentPage.setValue(0);
        }

        Integer value = newsState.getValue();
        Objects.requireNonNull(value);
        fetchFromNetwork(context, categoryItem);
    }


    /**
     * Returns false only when a cache entry exists and is younger than
     * news_sections_update_interval seconds; with an interval of 600, an entry 599 s old gives
     * false and one 600 s old gives true. A missing entry always returns true. The call also
     * overwrites categoryKey and database.
     */
    public boolean needsRefresh(Context context, CategoryConfigItem categoryItem) {
        this.categoryKey = categoryItem.getId() + "_" + categoryItem.getName();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        database = new DatabaseHelper(context);
        NewsCacheEntry newsCacheEntry = database.getNewsByCategory(categoryKey);
        if (newsCacheEntry != null) {
            long currentSavedTime = System.currentTimeMillis();
            long newsTime = newsCacheEntry.updateTime;
            Date savedDate = new Date();
            savedDate.setTime(currentSavedTime);
            Date newsDate = new Date();
            newsDate.setTime(newsTime);
            long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(savedDate.getTime() - newsDate.getTime());
            if (diffInSeconds < remoteConfig.getLong("news_sections_update_interval")) {
                return false;
            }
        }
        return true;
    }

    public void fetchFromNetwork(Context context, CategoryConfigItem categoryItem) {
        boolean check_connection = false;
        // Any exception while querying connectivity counts as offline, so the request is not
        // launched.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                check_connection = networkInfo.isConnected();
            } else {
                check_connection = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            check_connection = false;
        }
        if (check_connection) {

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            HashMap<String, String> options = new HashMap<>();
            // The page number is read from currentPage as loadNews left it just before this call.
            options.put("page", "" + currentPage.getValue());
            // Page size comes from the remote-config key no_news_in_page.
            options.put("size", "" + remoteConfig.getLong("no_news_in_page"));
            options.put("story", "false");

            Context ctx = context;
            SharedPreferences sharedPref_common = ctx.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
            // Falls back to "tamil" when no language was saved; Locale.ROOT keeps the lowercasing
            // independent of the device locale.
            String selectedLang = sharedPref_common.getString("selected_news_language", "tamil");
            options.put("lang", selectedLang.toLowerCase(Locale.ROOT));

            // The coroutine runs in a fresh scope on the IO dispatcher with errorHandler, so an
            // uncaught failure in PaperNewsFetch reaches onError. The scope is not tied to the
            // view model, so only the stored Job lets onCleared cancel it.
            request =
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new PaperNewsFetch(this, categoryItem, options).invoke(continuation)
                    );
        } else {
            // The text contains "No internet connections", which ErrorUpdate passes through
            // unchanged.
            onError("No internet connections..");
        }
    }

    public void onError(String message) {
        // Dispatched to the main thread because ErrorUpdate calls setValue, which LiveData only
        // allows there.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorUpdate(message, null));
    }


    /**
     * Registered under CoroutineExceptionHandler.Key, so coroutines launched with it route
     * uncaught exceptions to handleException.
     */
    public class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        ErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // String.valueOf turns a null message into "null", which ErrorUpdate then maps to the
            // generic text.
            String errorMessage = String.valueOf(exception.getLocalizedMessage());
            onError(errorMessage);
        }
    }

    @DebugMetadata(c = "com.dravimex.app.ui.news.categories.CategoriesWiseNewsViewModel$onError$1", f = "CategoriesWiseNewsViewModel.kt", l = {}, m = "invokeSuspend")
    final class ErrorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
        final String message;

        ErrorUpdate(String text, Continuation<? super ErrorUpdate> completion) {
            super(2, (Continuation) completion);
            this.message = text;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new ErrorUpdate(this.message, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((ErrorUpdate) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(result);

            isLoading.setValue(false);
            isRefreshing.postValue(false);

            String errorMessage = this.message;
            // Case-sensitive matching: "Read timeout" becomes the slow-connection hint, the two
            // known messages pass unchanged, and anything else becomes the generic text.
            if (StringsKt.contains(errorMessage, "timeout", false)) {
                errorMessage = "Slow internet connection, Please try again.";
            } else if (StringsKt.contains(errorMessage, "Something went wrong", false) || StringsKt.contains(errorMessage, "No internet connections", false)) {

            } else {
                errorMessage = "Something went wrong!. Please try again.";
            }

            CategoriesWiseNewsViewModel.this.errorMessage.setValue(errorMessage);
            return Unit.INSTANCE;
        }
    }
}
