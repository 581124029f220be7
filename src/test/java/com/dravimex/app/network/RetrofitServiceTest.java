/*
 * Calls each RetrofitService endpoint against a local NewsServer and checks that the responses
 * parse into the app's model classes. setUp starts the server, then fetches and activates Firebase
 * Remote Config, which supplies values such as server_base_url and our_apps_url. Only then does it
 * build the service through ServiceFactory. Every endpoint is a suspend function, so body runs it
 * under runBlocking, asserts HTTP 200 and returns the parsed body. The last test clears the
 * factory's cached service and rebuilds it with no active network, then checks that the request
 * fails with NoConnectivityException.
 */
package com.dravimex.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.dravimex.app.model.CategoryConfig;
import com.dravimex.app.model.GalraRenResponse;
import com.dravimex.app.model.LanguageItems;
import com.dravimex.app.model.LiveTvConfig;
import com.dravimex.app.model.MoreAppsResponse;
import com.dravimex.app.model.NewsConfig;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.model.NewsItems;
import app.network.NoConnectivityException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import newsserver.NewsServer;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {

    /**
     * Reduces a suspend endpoint to its continuation argument, so one method reference or lambda
     * fits any endpoint signature.
     */
    interface Endpoint {
        Object call(Continuation<Object> continuation);
    }

    private final Context context = ApplicationProvider.getApplicationContext();
    private final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    private NewsServer server;
    private RetrofitService service;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        // fetch(0) allows no cached result. setUp waits for the fetch to complete before
        // activating, so the URLs read later come from the fetched values.
        Task<Void> fetch = config.fetch(0);
        NewsScreens.idleUntil(fetch::isComplete);
        config.activate();
        service = RetrofitService.ServiceFactory.createService(context);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @SuppressWarnings("unchecked")
    private static <T> T body(Endpoint endpoint) throws InterruptedException {
        // The unchecked casts hold because every endpoint here returns a retrofit Response. T is
        // inferred from the variable each result is assigned to.
        Response<T> response = (Response<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> endpoint.call((Continuation<Object>) c));
        assertEquals(200, response.code());
        return response.body();
    }

    private static HashMap<String, String> query(String... pairs) {
        HashMap<String, String> query = new HashMap<>();
        // Arguments are taken as key, value pairs in order. An odd count throws
        // ArrayIndexOutOfBoundsException when the last key has no value.
        for (int i = 0; i < pairs.length; i += 2) {
            query.put(pairs[i], pairs[i + 1]);
        }
        return query;
    }

    @Test
    public void configEndpointsParseIntoTheirModels() throws Exception {
        LanguageItems languages = body(service::getLanguages);
        assertEquals("english", languages.getData().get(1).getId());
        CategoryConfig categories = body(c -> service.getNewsCategoryConfig(query("lang", "english"), c));
        assertEquals("Politics", categories.getData().get(0).getName());
        LiveTvConfig channels = body(c -> service.getLiveTvConfig(query("lang", "tamil"), c));
        assertEquals(2, channels.getData().size());
        NewsConfig papers = body(c -> service.getNewsConfig(query("lang", "english"), c));
        assertEquals("politics", papers.getData().get(0).getSections().get(0).getCategories().get(0));
        // The rates endpoint takes a full URL, built here from the configured server base.
        String ratesUrl = config.getString("server_base_url") + "/api/misc/galraren";
        GalraRenResponse rates = body(c -> service.getGalraRen(ratesUrl, c));
        assertEquals(5, rates.getRates().size());
        MoreAppsResponse apps = body(c -> service.getGaldeRelData(config.getString("our_apps_url"), c));
        assertEquals(3, apps.getData().size());
    }

    @Test
    public void newsEndpointsFilterPageSearchAndRelate() throws Exception {
        // With size 2 over 3 Tamil politics stories, page 1 reports a count of 3 and holds 2
        // items, and page 2 holds the third, ta-1003. List items come without a description.
        NewsItems politics = body(c -> service.getCategoriesWiseNews("politics",
                query("lang", "tamil", "page", "1", "size", "2", "story", "false", "sort", "datePublished,DESC"), c));
        assertEquals(3, politics.getPage().getCount());
        assertEquals(2, politics.getData().size());
        assertEquals("ta-1001", politics.getData().get(0).getId());
        assertNull(politics.getData().get(0).getDesc());
        NewsItems lastPage = body(c -> service.getCategoriesWiseNews("politics", query("lang", "tamil", "page", "2", "size", "2"), c));
        assertEquals("ta-1003", lastPage.getData().get(0).getId());
        NewsItems paper = body(c -> service.getPaperWiseNews("sports", "kaveritimes", query("lang", "tamil"), c));
        assertEquals(2, paper.getData().size());
        assertEquals("காவேரி டைம்ஸ்", paper.getData().get(1).getPublisherName());
        NewsItems found = body(c -> service.getSearchNews(query("text", "metro", "lang", "english"), c));
        assertEquals("en-2012", found.getData().get(0).getId());
        // The detail endpoint returns the description the list omits, with paragraph breaks, plus
        // two alternative image URLs that the downloads below reuse.
        NewsItem detail = body(c -> service.getDetailedNews("en-2001", c));
        assertEquals(2, detail.getAltImages().size());
        assertTrue(detail.getDesc().contains("\n\n"));
        ResponseBody png = body(c -> service.downloadImage(detail.getImage(), c));
        // 0x89 is the first byte of the PNG signature. Masking with 0xff turns the signed byte
        // into 137 for the comparison.
        assertEquals(0x89, png.bytes()[0] & 0xff);
        ResponseBody file = body(c -> service.downloadFileWithDynamicUrl(detail.getAltImages().get(0), c));
        assertEquals("image/png", file.contentType().toString());
        NewsItems related = body(c -> service.getRelavantWiseNews("en-2001", query("lang", "english"), c));
        assertEquals(2, related.getData().size());
        assertEquals("en-2002", related.getData().get(0).getId());
    }

    @Test
    public void requestWithoutNetworkFailsWithNoConnectivity() throws Exception {
        // The shadow now reports no active network. The cached service is cleared so createService
        // builds a new one that sees this.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RetrofitService.ServiceFactory.service = null;
        RetrofitService offline = RetrofitService.ServiceFactory.createService(context);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> offline.getLanguages(c));
            // This line is reached only if the call returned. AssertionError is not an Exception,
            // so the catch below does not swallow it.
            throw new AssertionError("request went out without a network");
        } catch (Exception e) {
            assertTrue(e instanceof NoConnectivityException);
        }
    }
}
