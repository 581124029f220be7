/*
 * Checks the main screen's review and update prompts and the app's ad code under Robolectric, with
 * a local news server and no store or ad results. setUp starts the server and fetches, waits for
 * and activates remote config. It also stores tamil as the news language, so the main screen
 * starts as it would for a returning user. The ad test counts detail views through the helper,
 * then opens the web screen to check its banner.
 */
package com.dravimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdsInitManager;
import app.util.DetailedNewsAdHelper;

import com.dravimex.app.ui.webview.WebViewActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** The review and update prompts of the main screen and the app's ad code, with the plain store and ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PromptsAndAdsTest {
    private NewsServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The preferences file where the app keeps its prompt counters, ad view count and news
     * language.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        // fetch(0) allows no cache age, so a fresh fetch is made. The main looper is idled until
        // the task completes, and only then are the values activated.
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        NewsScreens.idleUntil(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
        prefs.edit().putString("selected_news_language", "tamil").commit();
    }

    @After
    public void tearDown() {
        server.shutdown();
        NewsScreens.closeDatabase();
    }

    @Test
    public void withNothingFromTheStoreTheMainScreenAsksAgainLaterAndStartsNoUpdate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the review and update flows 500 ms of main-looper time to run their callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // With no review info from the store, the ask is postponed: the ask-after counter becomes
        // 5 and asking stays enabled. No update activity starts, and the screen does not finish.
        assertEquals(5, prefs.getInt("feedback_ask_after", 0));
        assertTrue(prefs.getBoolean("feedback_ask", true));
        assertNull(activity.reviewInfo);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adsStartWithTheAppAndNeverStandInTheWay() {
        // Ad initialization must already have happened when the application started, before any
        // activity exists.
        assertTrue(AdsInitManager.getInstance().isInitialized);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        long interval = FirebaseRemoteConfig.getInstance().getLong("detailed_news_ad_interval");
        // Calls the helper two more times than the configured interval. The count must stop at the
        // interval and start nothing, because no interstitial is loaded.
        for (int view = 0; view < interval + 2; view++) {
            DetailedNewsAdHelper.showDetailedNewsAd(activity, "ad-unit");
        }
        // Views are counted up to the interval; the requested interstitial never comes, so the count is not reset.
        assertEquals(interval, prefs.getInt("detailed_news_ad_interval", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The web screen is pointed at the local server's root, so the page load stays local.
        String url = "http://127.0.0.1:" + NewsServer.DEFAULT_PORT + "/";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(context, WebViewActivity.class).putExtra("data", url)).setup().get();
        WebView page = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The banner must be shown on the web screen even though no ad arrives.
        assertTrue(web.findViewById(R.id.adBanner).isShown());
    }
}
