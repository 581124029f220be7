/*
 * Tests the news view models against a local NewsServer, going through a real MainRepository and
 * its Retrofit service. The cases are category paging and caching, refetching a stale
 * paper-section cache, search paging, district favourites in the database, and the error path when
 * the server is down. Each test starts a server and activates a remote config with two news to a
 * page. Results reach the main looper asynchronously, so waitFor idles it until the LiveData under
 * test has a value. tearDown restores the default config and closes and clears the AppDatabase
 * singleton, so every test begins with a new database.
 */
package com.dravimex.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.NewsScreens.waitFor;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.model.NewsItems;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.entity.NewsCacheEntry;
import app.news.ui.PaperWiseNewsViewModel;
import braberex.CategoriesWiseNewsViewModel;
import district.ui.DistrictWiseNewsViewModel;
import entity.DistrictCategoryRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import search.SearchNewsViewModel;
import testsupport.NewsScreens;

@RunWith(RobolectricTestRunner.class)
public class NewsViewModelsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The cache row read in the first test is stored under the key "politics_" followed by this
     * category's name.
     */
    private final CategoryConfigItem politics = new CategoryConfigItem("politics", "அரசியல்", null);
    private NewsServer server;
    private MainRepository repository;

    @Before
    public void setUp() throws Exception {
        // Two news a page, so the three news of a category or search take two pages.
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config("no_news_in_page", 2);
        // The repository is created only after config has cleared ServiceFactory.service, so its
        // service comes from the config that sets two news to a page.
        repository = new MainRepository(RetrofitService.ServiceFactory.createService(context));
    }

    @After
    public void tearDown() throws Exception {
        // Dropping the temporary values file and activating again puts the default no_news_in_page
        // back for the next test.
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        NewsScreens.activateConfig();
        server.shutdown();
        // This expects the test to have opened the database. The singleton is then nulled so the
        // next test opens a new one.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /**
     * Ids are kept in list order and null ids are kept too, so an item without an id shows up as a
     * null entry, as the first test expects.
     */
    private static List<String> ids(List<NewsItem> items) {
        List<String> ids = new ArrayList<>();
        for (NewsItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void categoryNewsPagesOnAndIsCached() throws Exception {
        CategoriesWiseNewsViewModel viewModel = new CategoriesWiseNewsViewModel(repository);
        // Only the first two ids of page 0 are compared, so any extra items after them do not
        // affect this check.
        viewModel.newsState.setValue(4);
        viewModel.loadNews(context, politics, 0);
        waitFor(() -> viewModel.newsItemsLiveData.getValue() != null);
        assertEquals(List.of("ta-1001", "ta-1002"), ids(viewModel.newsItemsLiveData.getValue()).subList(0, 2));

        viewModel.newsState.setValue(2);
        // The next page number is taken from currentPage as the first load left it.
        viewModel.loadNews(context, politics, viewModel.currentPage.getValue());
        // Three news at two to a page leave one news, ta-1003, on the second page, after which
        // endReached must become true. The list then holds the three ids followed by one item
        // whose id is null.
        waitFor(() -> Boolean.TRUE.equals(viewModel.endReached.getValue()));
        assertEquals(java.util.Arrays.asList("ta-1001", "ta-1002", "ta-1003", null), ids(viewModel.newsItemsLiveData.getValue()));
        // The category's cache row must hold the news of both pages together, 3 in all, as JSON
        // that Gson parses back into NewsItems.
        NewsCacheEntry row = new DatabaseHelper(context).getNewsByCategory("politics_அரசியல்");
        assertEquals(3, new Gson().fromJson(row.data, NewsItems.class).getData().size());
    }

    @Test
    public void staleSectionCacheIsFetchedAgain() throws Exception {
        // The paper has one section, titled Sports, with the single category sports.
        NewsConfigItem paper = new Gson().fromJson("{\"id\":\"1\",\"publisher\":\"kaveritimes\","
                + "\"sections\":[{\"title\":\"Sports\",\"categories\":[\"sports\"]}]}", NewsConfigItem.class);
        PaperWiseNewsViewModel viewModel = new PaperWiseNewsViewModel(repository);
        viewModel.shouldFetchNews(context, paper, 0);
        NewsCacheEntry stale = new NewsCacheEntry();
        stale.sectionId = viewModel.getCacheKey();
        stale.data = "{\"data\":[{\"id\":\"old\"}]}";
        // The row is timestamped 901,000 ms, or 901 seconds, before now, which must be old enough
        // for shouldFetchNews to return true for it.
        stale.updateTime = System.currentTimeMillis() - 901_000L;
        DatabaseHelper helper = new DatabaseHelper(context);
        // saveNewsItem is a Kotlin suspend function. From Java it is called inside runBlocking
        // with the continuation c as its last argument, so the row is written before the next line
        // runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> helper.saveNewsItem(stale, c));
        assertTrue(viewModel.shouldFetchNews(context, paper, 0));

        viewModel.loadNews(context, paper, 0);
        waitFor(() -> viewModel.newsLiveData.getValue() != null);
        assertEquals(2, viewModel.newsLiveData.getValue().size());
        // The fresh result is written to the cache asynchronously. The wait ends when the row no
        // longer holds the old item, and then shouldFetchNews must report that the cache is fresh.
        waitFor(() -> !helper.getNewsByCategory(viewModel.getCacheKey()).data.contains("old"));
        assertTrue(!viewModel.shouldFetchNews(context, paper, 0));
    }

    @Test
    public void searchResultsPageOn() throws Exception {
        SearchNewsViewModel viewModel = new SearchNewsViewModel(repository);
        viewModel.onSearchAction(1, context, "மதுரை");
        waitFor(() -> viewModel.getNewsLiveData().getValue() != null);
        // The first search action must already yield three results.
        assertEquals(3, viewModel.getNewsLiveData().getValue().size());

        viewModel.onSearchAction(3, context, "மதுரை");
        waitFor(() -> Boolean.TRUE.equals(viewModel.getHasReachedEnd().getValue()));
        List<String> found = ids(viewModel.getNewsLiveData().getValue());
        assertEquals(3, found.size());
        // Three ids that include all three expected ones means exactly these three, in any order,
        // with nothing added by the later call.
        assertTrue(found.containsAll(List.of("ta-1009", "ta-1015", "ta-1016")));
    }

    @Test
    public void favouriteDistrictTogglesInTheDatabase() throws Exception {
        DistrictWiseNewsViewModel viewModel = new DistrictWiseNewsViewModel(repository);
        viewModel.getAllDistrict(context);
        waitFor(() -> viewModel.districts.getValue() != null);
        List<DistrictCategoryRecord> seeded = viewModel.districts.getValue();
        // Row 0 of the seeded districts is the one whose id is checked as chennai below.
        DistrictCategoryRecord chennai = seeded.get(0);

        viewModel.updateFavorite(context, chennai);
        // The wait compares references, so it ends only when the view model posts a new list
        // object, not when the same list is posted again.
        waitFor(() -> viewModel.districts.getValue() != seeded);
        assertEquals(Integer.valueOf(1), new DatabaseHelper(context).getAllDistricts().get(0).status);
        // With one favourite district, the favourite categories must start with that district's
        // id.
        viewModel.getFavDistrictCategories(context);
        waitFor(() -> viewModel.categories.getValue() != null);
        assertEquals("chennai", viewModel.categories.getValue().get(0).getId());

        // A second toggle must set the database status back to 0. With no favourite left, the
        // categories request must end in the error message instead.
        viewModel.updateFavorite(context, chennai);
        waitFor(() -> new DatabaseHelper(context).getAllDistricts().get(0).status == 0);
        viewModel.getFavDistrictCategories(context);
        waitFor(() -> viewModel.errorMessage.getValue() != null);
        assertEquals("No favourite district..", viewModel.errorMessage.getValue());
    }

    @Test
    public void failedRequestReachesTheErrorMessage() throws Exception {
        // The server is shut down before any request, so the load fails. The view model must then
        // post the generic message, set isLoading to false and leave the news LiveData unset.
        server.shutdown();
        CategoriesWiseNewsViewModel viewModel = new CategoriesWiseNewsViewModel(repository);
        viewModel.newsState.setValue(1);
        viewModel.loadNews(context, politics, 0);
        waitFor(() -> viewModel.errorMessage.getValue() != null);
        assertEquals("Something went wrong!. Please try again.", viewModel.errorMessage.getValue());
        assertEquals(Boolean.FALSE, viewModel.isLoading.getValue());
        assertNull(viewModel.newsItemsLiveData.getValue());
    }
}
