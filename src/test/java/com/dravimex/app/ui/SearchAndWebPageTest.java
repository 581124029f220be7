/*
 * Opens SearchNewsActivity and WebViewActivity in Robolectric against a local NewsServer, with
 * remote config applied through NewsScreens.config. The search tests cover trending chips, typed
 * queries, paging as the list is scrolled to its end, and the query remembered for the next visit.
 * Page size is set with the no_news_in_page config key, and one test restarts the server on an
 * enlarged copy of its data file. The web page tests call the WebViewClient callbacks directly
 * with hand-built requests and errors. They then read what the WebView shadow loaded, the refresh
 * spinner's state, and the error view's text and visibility.
 */
package com.dravimex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import app.home.adapters.TrendingSuggestionsListAdapter;
import com.dravimex.app.R;
import com.dravimex.app.ui.news.search.SearchNewsActivity;
import com.dravimex.app.ui.webview.WebViewActivity;
import com.dravimex.app.model.NewsItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import testsupport.NewsScreens;

/** The search screen as the home search button opens it, and the in-app web page, against the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndWebPageTest {
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config();
    }

    @After
    public void tearDown() {
        server.shutdown();
        NewsScreens.closeDatabase();
    }

    private static SearchView searchView(SearchNewsActivity activity) {
        // Runs pending main-looper work first, so the options menu, and the SearchView in its
        // search item, already exist.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchView) activity.getBinding().toolbar.getMenu().findItem(R.id.search).getActionView();
    }

    @Test
    public void searchShowsTrendingThenPagedResultsAndRemembersTheQuery() throws Exception {
        NewsScreens.config("no_news_in_page", 2);
        // The language is stored before the activity starts, so its searches are made in this
        // language.
        ApplicationProvider.getApplicationContext().getSharedPreferences("Eaadu", 0).edit()
                .putString("selected_news_language", "English").commit();
        SearchNewsActivity activity = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent().putExtra("come_from", 0)).setup().get();
        View panel = activity.getBinding().layoutSearchOption;
        RecyclerView chips = activity.getBinding().recyclerViewSuggestions;
        // The chips come from the remote config string trending_suggestions, split on commas and
        // kept in that order.
        waitFor(() -> chips.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList(FirebaseRemoteConfig.getInstance().getString("trending_suggestions").split(",")),
                ((TrendingSuggestionsListAdapter) chips.getAdapter()).items);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // a trending chip is searched; no English article mentions it
        SearchView searchView = searchView(activity);
        layOut(chips);
        // Clicking a chip searches its text and shows that text as the action bar title.
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("சென்னை", activity.getSupportActionBar().getTitle());
        ViewGroup stateful = activity.getBinding().stateful;
        // The stateful layout's last child is its state view, and child 2 of that view holds the
        // message text.
        TextView message = (TextView) ((ViewGroup) stateful.getChildAt(stateful.getChildCount() - 1)).getChildAt(2);
        waitFor(() -> "No NEWS found, Please try again..".equals(message.getText().toString()));

        searchView.setQuery("chennai", true);
        // Submitting a query hides the suggestion panel.
        assertEquals(View.GONE, panel.getVisibility());
        // the 4 English articles that mention Chennai fill exactly two pages: no load-more row after the second
        waitFor(() -> activity.getAdapter().getItemCount() == 4 && activity.getAdapter().items.get(3).getId() != null);
        RecyclerView list = activity.getBinding().recyclerView;
        layOut(list);
        // Scrolling far past the end triggers loading the next page. The server has no fifth
        // match, so the list must still hold exactly four distinct stories, with none repeated.
        list.scrollBy(0, 1_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.getAdapter().items.stream().map(item -> item.getId()).distinct().count());

        // Clearing the text brings the panel back. The last submitted query is kept and filled in
        // when a new search screen opens.
        searchView.setQuery("", false);
        assertEquals(View.VISIBLE, panel.getVisibility());
        SearchNewsActivity again = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent().putExtra("come_from", 0)).setup().get();
        assertEquals("chennai", searchView(again).getQuery().toString());
    }

    @Test
    public void aLaterPageOfALongSearchReachesTheList() throws Exception {
        // 16 more stories on the Chennai rain make 17 matches for "மழை": pages of 7 give 8, 15, then 17 rows
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(NewsServer.DEFAULT_DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray news = data.getAsJsonArray("news");
        for (int i = 0; i < 16; i++) {
            // Item 12 of the news array is copied 16 times with ids ta-2010 to ta-2025, so ta-2025
            // is the last match and should end up in row 16.
            JsonObject copy = news.get(12).getAsJsonObject().deepCopy();
            copy.addProperty("id", "ta-20" + (10 + i));
            news.add(copy);
        }
        File file = File.createTempFile("news-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The server is restarted with the data property pointing at the enlarged copy. Clearing
        // the property right after keeps later servers in the suite on the default data file.
        server.shutdown();
        System.setProperty(NewsServer.DATA_PROPERTY, file.getPath());
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        System.clearProperty(NewsServer.DATA_PROPERTY);
        NewsScreens.config("no_news_in_page", 7);

        SearchNewsActivity activity = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent().putExtra("come_from", 1).putExtra("searchText", "மழை")).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        // the row count the list is told of, from the third page on
        int[] told = {15};
        // Pages of 7 show 8 rows and then 15, each being the stories so far plus one load-more row
        // (7 + 1, 14 + 1). The third page brings the last 3 stories and no load-more row follows,
        // giving 17.
        for (int rows : new int[] {8, 15}) {
            waitFor(() -> activity.getAdapter().getItemCount() == rows);
            if (rows == 15) {
                activity.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override public void onChanged() { told[0] = activity.getAdapter().getItemCount(); }
                    @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
                });
            }
            layOut(list);
            list.scrollBy(0, 1_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> activity.getAdapter().getItemCount() == 17);
        assertEquals("ta-2025", ((NewsItem) activity.getAdapter().items.get(16)).getId());
        // The observer's tally equals 17, so the third page's rows were announced to the list and
        // not only added to items.
        assertEquals(17, told[0]);
    }

    private static WebResourceRequest request(String url) {
        // The default is a main-frame request. Passing false instead models a resource fetched by
        // the page, such as an image.
        return request(url, true);
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void webPageLoadsBlocksAdHostsRefreshesRetriesAndWalksBack() {
        String first = "http://127.0.0.1:18089/story/ta-1001";
        String second = "http://127.0.0.1:18089/story/ta-1002";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("data", first)).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The URL from the data extra is loaded when the activity is created.
        assertEquals(first, shadowOf(web).getLastLoadedUrl());

        // The ad host's script gets a substitute response, so the WebView does not fetch it. The
        // story URL gets null, which leaves the WebView to load it normally.
        assertNotNull(client.shouldInterceptRequest(web, request("https://pagead2.googlesyndication.com/tag.js")));
        assertNull(client.shouldInterceptRequest(web, request(second)));

        // a link on the page: the app loads it itself and keeps it for refresh and retry
        assertTrue(client.shouldOverrideUrlLoading(web, request(second)));
        client.onPageFinished(web, second);
        assertFalse(refresh.isRefreshing());
        // A blank page is loaded first, so the check below proves that refresh reloads the kept
        // URL and not simply the last URL loaded.
        web.loadUrl("about:blank");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertEquals(second, shadowOf(web).getLastLoadedUrl());
        assertTrue(refresh.isRefreshing());

        // This WebView reports 100% progress, as if its page had finished, when the error handler
        // reads it.
        WebView loaded = new WebView(activity) {
            @Override public int getProgress() { return 100; }
        };
        client.onReceivedError(loaded, request(second), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        });
        ViewGroup state = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.stateful))
                .getChildAt(((ViewGroup) activity.findViewById(R.id.stateful)).getChildCount() - 1);
        // A main-frame connection error replaces the page with the error view and its connection
        // message.
        assertEquals("Failed to connect to the server", ((TextView) state.getChildAt(2)).getText().toString());
        web.loadUrl("about:blank");
        // Child 3 of the state view is its retry control. Clicking it hides the error view and
        // reloads the kept URL.
        state.getChildAt(3).performClick();
        assertEquals(View.GONE, state.getVisibility());
        assertEquals(second, shadowOf(web).getLastLoadedUrl());

        // With two history entries the WebView can go back, so Back steps back once within the
        // WebView and the activity stays open.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(second);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void webPageLoadsNoNonWebLinkAndKeepsAPageWhoseImageFails() {
        String first = "http://127.0.0.1:18089/story/ta-1001";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("data", first)).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A file: URL is consumed, with true returned and nothing loaded, so the last loaded URL
        // is still the first page.
        assertTrue(client.shouldOverrideUrlLoading(web, request("file:///data/data/com.dravimex.app/shared_prefs/Eaadu.xml")));
        assertEquals(first, shadowOf(web).getLastLoadedUrl());

        WebView loaded = new WebView(activity) {
            @Override public int getProgress() { return 100; }
        };
        // An error for a resource that is not the main frame leaves the page on screen with the
        // error view still hidden.
        client.onReceivedError(loaded, request("http://127.0.0.1:18089/images/gone.png", false), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        });
        ViewGroup stateful = activity.findViewById(R.id.stateful);
        assertEquals(View.GONE, stateful.getChildAt(stateful.getChildCount() - 1).getVisibility());
    }
}
