/*
 * Robolectric tests that run the app's view models end to end against a local NewsServer. Each
 * test starts the server on its default port and builds a MainRepository over the app's Retrofit
 * service. It then checks LiveData values and the rows the view models write to the saveapidata
 * table. Because the service and the database live in static fields, tearDown clears both so the
 * next test builds fresh ones. Background work is awaited with waitFor, and values posted to the
 * main thread are flushed by idling its looper.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.waitFor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.database.SectionDao;
import app.entity.CacheEntry;
import app.galraren.GalraRenViewModel;
import app.language.LanguageViewModel;
import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.NewsConfig;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.model.NotificationNews;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;
import com.dravimex.app.ui.home.NewsPaperFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** The view models against the news-server stand-in, with the saveapidata and Notification tables. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private NewsServer server;
    private MainRepository repository;
    /**
     * DAO over the saveapidata table, used to read, edit and age cached rows directly between
     * loads.
     */
    private SectionDao apiData;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config();
        repository = new MainRepository(RetrofitService.ServiceFactory.createService(context));
        apiData = AppDatabase.getInstance(context).getSaveApiDataDao();
    }

    @After
    public void tearDown() {
        // Null when failuresReachTheErrorMessage has already shut the server down itself.
        if (server != null) {
            server.shutdown();
        }
        // tearDown and failuresReachTheErrorMessage both null this field before createService is
        // called again, so no test reuses another test's service.
        RetrofitService.ServiceFactory.service = null;
        // The database is closed before the static reference is cleared, so the next getInstance
        // opens a new one.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Test
    public void categoriesComeFromTheCacheWhileItsVersionMatches() throws Exception {
        HomeNewsCategoryViewModel viewModel = new HomeNewsCategoryViewModel(repository);
        viewModel.loadCategories(context);
        // Waits until the first load has written its row, so the cache edits below have a row to
        // change.
        waitFor(() -> apiData.findById("categories_config_data") != null);
        assertEquals("அரசியல்", viewModel.categoryData.getValue().get(0).getName());
        // no language chosen yet: the category topics are those of the Tamil list the server gave
        waitFor(() -> context.getSharedPreferences("Eaadu", 0).getBoolean("tamil_politics_1", false));

        CacheEntry row = apiData.findById("categories_config_data");
        // The first load stored version 1 with the row.
        assertEquals(1, row.apiVersion);
        row.apiData = "{\"data\":[{\"id\":\"x\",\"name\":\"cached\"}]}";
        apiData.update(row);
        viewModel.loadCategories(context);
        // Only the main looper is idled, not waited on, so the cached answer must arrive without
        // any server round trip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cached", viewModel.categoryData.getValue().get(0).getName());

        // Version 0 no longer matches the 1 stored earlier, so the next load goes back to the
        // server, whose list has six categories.
        row.apiVersion = 0;
        apiData.update(row);
        viewModel.loadCategories(context);
        waitFor(() -> viewModel.categoryData.getValue().size() == 6);
    }

    @Test
    public void aPaperConfigAnsweredWithoutPapersIsKeptAndShownWithoutAnError() throws Exception {
        NewsConfigViewModel viewModel = new NewsConfigViewModel(repository);
        // dbHelper is set by hand before saveConfig runs.
        viewModel.dbHelper = new DatabaseHelper(context);
        // what the network load hands on for a successful answer with no data list
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> viewModel.saveConfig(new NewsConfig(), context, cont));
        // The papers screen is opened only after the empty config is saved, and it must stop
        // loading with no message set.
        NewsPaperFragment papers = new NewsPaperFragment();
        NewsScreens.host(papers);
        waitFor(() -> Boolean.FALSE.equals(papers.viewModel.getLoadingLiveData().getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(papers.viewModel.getMessageLiveData().getValue());
    }

    @Test
    public void liveTvComesFromTheCacheWithinItsAgeAndFromTheServerAfter() throws Exception {
        LiveTvViewModel viewModel = new LiveTvViewModel(repository);
        viewModel.loadLiveTvConfig(context);
        waitFor(() -> apiData.findById("live_tv_config_data") != null);
        // The server's live-TV config has two channels.
        assertEquals(2, viewModel.config.getValue().getData().size());

        CacheEntry row = apiData.findById("live_tv_config_data");
        row.apiData = "{\"data\":[{\"name\":\"cached\"}]}";
        // 5 × 3,600,000 ms = 18,000,000 ms, that is five hours back, and the cached row must still
        // win.
        row.updatedTime = System.currentTimeMillis() - 5 * 3600_000L;
        apiData.update(row);
        viewModel.loadLiveTvConfig(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cached", viewModel.config.getValue().getData().get(0).getName());

        // Seven hours back, the row is past the cache's age limit and the next load fetches the
        // two server channels again; the limit therefore lies between five and seven hours.
        row.updatedTime = System.currentTimeMillis() - 7 * 3600_000L;
        apiData.update(row);
        viewModel.loadLiveTvConfig(context);
        waitFor(() -> viewModel.config.getValue().getData().size() == 2);
    }

    @Test
    public void ratesAreStoredWithTheirDate() throws Exception {
        GalraRenViewModel viewModel = new GalraRenViewModel(repository);
        // As in the paper-config test, dbHelper is set by hand before the fetch.
        viewModel.dbHelper = new DatabaseHelper(context);
        viewModel.fetchGalraRen();
        // The date text is set last, so once it is non-null the rates list is expected to be
        // filled too.
        waitFor(() -> viewModel.getDateText().getValue() != null);
        assertEquals(5, viewModel.ratesData.getValue().size());
        // Compared with today's date in the same yyyy/MM/dd pattern, so the date shown is expected
        // to be the current day.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date()), viewModel.getDateText().getValue());
        // The raw JSON stored under today_rates_data must carry the server's Tamil text, which
        // shows the answer was written to the cache.
        assertTrue(apiData.findById("today_rates_data").apiData.contains("வெள்ளி"));
        assertFalse(viewModel.loading.getValue());
    }

    @Test
    public void failuresReachTheErrorMessage() throws Exception {
        server.shutdown();
        // Nulling the field keeps tearDown from shutting the server down a second time.
        server = null;
        LanguageViewModel languages = new LanguageViewModel(repository);
        languages.load();
        waitFor(() -> languages.errorMessage.getValue() != null);
        // With the server gone, the language load must end in the generic failure message and with
        // loading off.
        assertEquals("Something went wrong!. Please try again.", languages.errorMessage.getValue());
        assertFalse(languages.isLoading.getValue());

        // With no active network and the cached service reset, the next createService runs without
        // a connection, and the rates fetch must report the no-internet message rather than the
        // generic one.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RetrofitService.ServiceFactory.service = null;
        GalraRenViewModel rates = new GalraRenViewModel(new MainRepository(RetrofitService.ServiceFactory.createService(context)));
        rates.fetchGalraRen();
        waitFor(() -> rates.errorMessage.getValue() != null);
        assertEquals("No internet connections", rates.errorMessage.getValue());
    }

    @Test
    public void storedPushIsListedAndMarkedRead() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(context);
        // Stored with status 1 as the last argument; the test reads that back as the item's status
        // and as one unread push.
        NotificationNews push = new NotificationNews(0L, "ta-1001", "tamilmurasu", "தமிழ் முரசு", "அரசியல்",
                "politics", "சட்டப்பேரவை", "2024-06-03", null, System.currentTimeMillis(), 1L);
        // saveNotificationNewsItem is a suspend function, so Java calls it inside runBlocking and
        // passes on the continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveNotificationNewsItem(push, cont));

        NotificationViewModel viewModel = new NotificationViewModel();
        viewModel.getAllNotifications(context, 0);
        waitFor(() -> viewModel.allNotifications.getValue() != null);
        NewsItem item = viewModel.allNotifications.getValue().get(0);
        assertEquals("ta-1001", item.getId());
        assertEquals(Long.valueOf(1L), item.getStatus());
        assertEquals(Integer.valueOf(1), viewModel.unreadCount.getValue());

        // Marking ta-1001 must drop the unread count to 0 and also write status 0 to its stored
        // row.
        viewModel.updateNotification(context, "ta-1001");
        waitFor(() -> viewModel.unreadCount.getValue() == 0);
        assertEquals(Long.valueOf(0L), helper.database.getNotificationDao().findById("ta-1001").getStatus());
    }
}
