/*
 * Exercises the main screen's pages under Robolectric with a local news server and the activated
 * remote config. Push tests deliver a receive intent to the messaging service, which must post a
 * notification. They then follow it into the notifications list, the detail launch and the read
 * count, or into the notification's tap intent. The live TV and cricket tests host each page, wait
 * for its child fragments and lists through the shared helpers, and check taps, card tints, cache
 * reuse, observer counts and the web pane's request handling. setUp starts the server and
 * configuration, and tearDown shuts the server down if it is still set and closes the database.
 */
package com.dravimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.find;
import static testsupport.NewsScreens.host;
import static testsupport.NewsScreens.hosting;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.tap;
import static testsupport.NewsScreens.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.NewsListFragment;
import livetv.MarkPlayingChannelRunnable;
import app.sports.SportsCategoryFragment;
import app.sports.SportsFragment;
import app.sports.SportsWebFragment;
import com.dravimex.app.service.MyFirebaseInstanceIDService;
import com.dravimex.app.service.MyFirebaseMessagingService;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;
import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import livetv.AllLiveTvFragment;
import livetv.LiveTvFragment;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import testsupport.NewsScreens;

/** The main screen's notifications, live TV and cricket pages, fed by pushes, the news-server stand-in and remote config. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {
    /**
     * The application context, used for system services, preferences and colors across the tests.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set to null by a test that shuts the server down itself, so tearDown skips a second
     * shutdown.
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.shutdown();
        }
        NewsScreens.closeDatabase();
    }

    @Test
    public void aDataPushIsPostedSilentlyListedOnTheNotificationsPageAndATapOpensItAndMarksItRead() throws Exception {
        // Turning the silent-notification preference on must place the posted notification's
        // channel at low importance. commit() writes the preference synchronously before the push
        // arrives.
        context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE).edit().putBoolean("silent_notification", true).commit();
        push(new Intent(), "");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by id after the push, so the push itself must have created it.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("Dravimex_NEWS_Alerts").getImportance());

        NewsListFragment page = new NewsListFragment();
        FragmentActivity activity = host(page);
        // The list must show the pushed item and count it as unread; Integer.valueOf(1).equals
        // also waits out a null count.
        waitFor(() -> page.adapter.getItemCount() == 1 && Integer.valueOf(1).equals(page.getViewModel().unreadCount.getValue()));
        // Tapping the only row must open the detail screen with the pushed article's data.
        tap(page.getBinding().recyclerView, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailedNewsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("data").contains("ta-1001"));
        // Opening the item marks it read, so the unread count falls back to zero.
        waitFor(() -> Integer.valueOf(0).equals(page.getViewModel().unreadCount.getValue()));

        // a refreshed token is handed on to the token service, which stores it
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-7");
        // The messaging service hands the token on by starting another service.
        // getNextStartedService consumes that intent, which is then replayed into the token
        // service.
        Intent handedOn = shadowOf((Application) context).getNextStartedService();
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, handedOn).create().startCommand(0, 1);
        // The token is stored under regId in its own preferences file, and stored asynchronously,
        // hence the wait.
        waitFor(() -> "token-7".equals(context.getSharedPreferences("ah_firebase", 0).getString("regId", null)));
    }

    @Test
    public void liveTvListsTheServerChannelsATapPlaysOneAndALaterVisitUsesTheCache() throws Exception {
        FragmentActivity activity = host(new LiveTvFragment());
        FragmentManager manager = activity.getSupportFragmentManager();
        // The channel list is a child fragment that appears after the pager attaches. The wait
        // needs it present and holding the server's two channels.
        waitFor(() -> find(manager, AllLiveTvFragment.class) != null && find(manager, AllLiveTvFragment.class).adapter.getItemCount() == 2);
        // Tapping the second channel must start the player with that channel's video id.
        tap(find(manager, AllLiveTvFragment.class).getBinding().recyclerView, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("kaveriLive02", play.getStringExtra("videoID"));

        // The server goes down before the second visit, so that visit can show two channels only
        // from a cache. The field is nulled so tearDown does not shut it down twice.
        server.shutdown();
        server = null;
        FragmentManager again = host(new LiveTvFragment()).getSupportFragmentManager();
        waitFor(() -> find(again, AllLiveTvFragment.class) != null && find(again, AllLiveTvFragment.class).adapter.getItemCount() == 2);
    }

    @Test
    public void cricketTabsComeFromRemoteConfigAndATapLoadsItsPageWithAdHostsBlocked() throws Exception {
        FragmentManager manager = host(new SportsFragment()).getSupportFragmentManager();
        // The web pane and the tab list are separate child fragments; both must exist, with the
        // two tabs from remote config, before the tap.
        waitFor(() -> find(manager, SportsWebFragment.class) != null && find(manager, SportsCategoryFragment.class) != null
                && find(manager, SportsCategoryFragment.class).adapter.getItemCount() == 2);
        WebView page = find(manager, SportsWebFragment.class).getView().findViewById(R.id.webview);
        // Tapping the second tab must load its page in the web pane; the wait polls the last URL
        // the WebView was asked to load.
        tap(find(manager, SportsCategoryFragment.class).binding.recyclerView, 1);
        waitFor(() -> "http://127.0.0.1:18089/story/en-2006".equals(shadowOf(page).getLastLoadedUrl()));

        // A request to an ad host must be intercepted with a response whose body is empty, so
        // available() returns 0.
        assertEquals(0, shadowOf(page).getWebViewClient().shouldInterceptRequest(page,
                request("https://ads.google.com/pagead/x.js")).getData().available());
    }

    /**
     * A minimal request for a non-main-frame GET without gesture, redirect or headers. Only the
     * URL varies between callers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Delivers a data push for article ta-1001 (with the given extras and message fields) and returns what is posted. */
    private Notification push(Intent extras, String fields) throws Exception {
        // The push carries a receive action, a topic sender, a message id and a JSON message.
        // fields is appended just before the closing brace, so a non-empty value must begin with a
        // comma.
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtras(extras)
                .putExtra("from", "/topics/tamil_1_1").putExtra("google.message_id", "m-1")
                .putExtra("message", "{\"id\":\"ta-1001\",\"title\":\"Flood alert\",\"publisherName\":\"Murasu\","
                        + "\"categoryName\":\"News\",\"datePublished\":\"2026-12-15\"" + fields + "}");
        // Starting the service with the intent delivers the push the way the messaging framework
        // would.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, with the message's title as its title.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flood alert", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return posted;
    }

    /**
     * Reads the card's resting background color; the tint for the playing channel or selected tab
     * is applied there.
     */
    private static int cardColor(RecyclerView list, int position) {
        return ((MaterialCardView) list.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void aPushWithATitleEntryAndAnImageTheServerLacksIsPostedAsTextAndItsTapOpensTheMainScreenInAClearedTask()
            throws Exception {
        // The extras add a title entry and the message an image URL the server does not serve. The
        // notification must still be posted with the message's title.
        Notification posted = push(new Intent().putExtra("title", "Flood alert: Chennai"),
                ",\"image\":\"http://127.0.0.1:18089/missing.png\"");
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags checks that the tap intent starts a new task and clears it,
        // whatever other flags it carries.
        assertEquals(task, shadowOf(posted.contentIntent).getSavedIntent().getFlags() & task);
    }

    @Test
    public void aLiveTvCardReboundToAChannelThatIsNotPlayingLosesThePlayingTint() throws Exception {
        FragmentManager manager = host(new LiveTvFragment()).getSupportFragmentManager();
        waitFor(() -> find(manager, AllLiveTvFragment.class) != null && find(manager, AllLiveTvFragment.class).adapter.getItemCount() == 2);
        AllLiveTvFragment page = find(manager, AllLiveTvFragment.class);
        // Advances the main looper by 200 ms so delayed work after the list loads can mark the
        // first channel as playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView grid = page.getBinding().recyclerView;
        layOut(grid);
        // Playing is shown by the light theme's surface tint on the card background.
        int playing = ContextCompat.getColor(context, R.color.md_theme_light_surfaceTint);
        assertEquals(playing, cardColor(grid, 0));

        // The stored selection is moved to the second channel, and the runnable marks it as
        // playing. The adapter is then rebound so both cards are redrawn.
        page.getPreferences().setInt("selected_live_tv_position", 1);
        new MarkPlayingChannelRunnable(1, page).run();
        page.adapter.notifyDataSetChanged();
        layOut(grid);
        // Rebinding the first card to a channel that is no longer playing must drop the tint, and
        // only the second card keeps it.
        assertNotEquals(playing, cardColor(grid, 0));
        assertEquals(playing, cardColor(grid, 1));
    }

    @Test
    public void cricketTabsRetintOnATapAndAfterAReturnTheWebPaneLoadsEachTabOnceAndOpensNoNonWebLink() throws Exception {
        // The activity controller is kept so the test can drive pause, stop, restart and resume
        // later.
        ActivityController<FragmentActivity> controller = hosting(new SportsFragment());
        FragmentManager manager = controller.get().getSupportFragmentManager();
        waitFor(() -> find(manager, SportsWebFragment.class) != null && find(manager, SportsCategoryFragment.class) != null
                && find(manager, SportsCategoryFragment.class).adapter.getItemCount() == 2);
        SportsCategoryFragment tabs = find(manager, SportsCategoryFragment.class);
        // Laid out before and after the tap, so both positions have view holders and the second
        // layout shows the rebound tint.
        layOut(tabs.binding.recyclerView);
        tap(tabs.binding.recyclerView, 1);
        layOut(tabs.binding.recyclerView);
        int selected = ContextCompat.getColor(context, R.color.md_theme_light_surfaceTint);
        assertNotEquals(selected, cardColor(tabs.binding.recyclerView, 0));
        assertEquals(selected, cardColor(tabs.binding.recyclerView, 1));

        // the user leaves the app and returns: one observer still loads each tapped tab
        SafeIterableMap<?, ?> observers = ReflectionHelpers.getField(tabs.viewModel.tabItems, "mObservers");
        int before = observers.size();
        controller.pause().stop().restart().resume();
        assertEquals(before, observers.size());

        WebView page = find(manager, SportsWebFragment.class).getView().findViewById(R.id.webview);
        // A file URL must be claimed by the web client, so the WebView does not load it. No
        // activity may be started for it either.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                request("file:///data/data/com.dravimex.app/shared_prefs/Eaadu.xml")));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
