/*
 * Drives the article detail and bookmarks screens under Robolectric against a local news server,
 * which is started before each test and shut down after it. The database is closed after each test
 * as well. The first test opens an article by id, waits for its paragraph rows and related news,
 * then exercises the image, source, font, share and bookmark actions in turn, consuming each
 * started intent in order. The second test loads the article with the server down, retries once
 * the server is back, and then reopens the article with no network. The third test seeds a
 * bookmark row directly and checks what its tap starts.
 */
package app.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppInfoItemBinding;
import app.settings.BookmarksFragment;
import com.dravimex.app.R;
import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.model.DetailedNewsDescItem;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;
import com.dravimex.app.ui.webview.WebViewActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** Article detail opened as a news list opens it, and the bookmarks screen, against the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleAndBookmarksTest {
    /**
     * Reassigned whenever a test restarts the server, so tearDown always shuts down the most
     * recently started instance.
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        // Runs after the server is up, so any configuration it reads can reach the local server.
        NewsScreens.config();
    }

    @After
    public void tearDown() {
        server.shutdown();
        // Closing the database after each test keeps one test's stored stories and bookmarks out
        // of the next.
        NewsScreens.closeDatabase();
    }

    @Test
    public void articleLoadsWithRelatedNewsAndItsActionsWork() throws Exception {
        // The extras mimic a news-list launch: come_from 1, list position 0 and a JSON object
        // holding only the article id. The screen itself must fetch everything else. setup()
        // drives the activity through create, start and resume.
        FragmentActivity activity = Robolectric.buildActivity(DetailedNewsActivity.class, new Intent()
                .putExtra("come_from", 1).putExtra("position", 0).putExtra("data", "{\"id\":\"ta-1001\"}")).setup().get();
        // The detail screen is assumed to be the only fragment the activity hosts, so the first
        // entry is cast directly.
        DetailedNewsFragment fragment = (DetailedNewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Both adapters are loaded asynchronously, so the test waits for the description adapter
        // to exist and both lists to be non-empty before reading them.
        waitFor(() -> fragment.descriptionAdapter != null && fragment.descriptionAdapter.getItemCount() > 0 && fragment.newsAdapter.getItemCount() > 0);

        // the article from GET ta-1001: its text split into paragraph rows, two of them with the alternate images
        StringBuilder text = new StringBuilder();
        int images = 0;
        // Rejoins the paragraph rows with a blank line between them; the ternary skips the
        // separator before the first row. For example, rows "A" and "B" give "A\n\nB", which must
        // equal the article's full description.
        for (Object row : fragment.descriptionAdapter.items) {
            text.append(text.length() > 0 ? "\n\n" : "").append(((DetailedNewsDescItem) row).getDesc());
            // Counts the rows that carry an image; rows without one return null.
            images += ((DetailedNewsDescItem) row).getImage() != null ? 1 : 0;
        }
        assertEquals(fragment.getNewsItem().getDesc(), text.toString());
        assertTrue(text.toString().startsWith("தமிழக சட்டப்பேரவையின் கூட்டத்தொடர்"));
        assertEquals(2, images);
        assertEquals(fragment.getNewsItem().getTitle(), fragment.getBinding().titleText.getText().toString());
        // Loading the article must also have stored it in the story table under its id.
        assertNotNull(AppDatabase.getInstance(activity).getStoryNewsDao().getByStoryKey("ta-1001"));
        // related news: the other Tamil politics articles
        assertEquals(2, fragment.newsAdapter.getItemCount());
        // The first related item must be the next article, and the opened article itself is not
        // among them.
        assertEquals("ta-1002", fragment.newsAdapter.items.get(0).getId());

        fragment.getBinding().image.performClick();
        // getNextStartedActivity removes the intent it returns, so the later author click is read
        // fresh and not confused with this image viewer launch.
        assertEquals(fragment.getNewsItem().getImage(), shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
        fragment.getBinding().authorText.performClick();
        Intent source = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), source.getComponent().getClassName());
        // Building the web screen from the captured intent checks that the intent alone carries
        // enough for it to load the article's page.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, source).setup().get();
        assertEquals("http://127.0.0.1:18089/story/ta-1001", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // font sheet: the largest step makes the title 26 sp
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_font, 0);
        // Runs the queued main-thread work, so the sheet started by the menu action is attached
        // and can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((FontSettingsSheet) fragment.getChildFragmentManager().findFragmentByTag("Settings")).getBinding().slider.setValue(5f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, activity.getResources().getDisplayMetrics()),
                fragment.getBinding().titleText.getTextSize(), 0.01f);

        // share sheet: a short link that leads to the article's page
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // the options the view model hands the sheet are listed, one row each
        fragment.getChildFragmentManager().executePendingTransactions();
        // The share sheet is looked up only after executePendingTransactions, because
        // findFragmentByTag cannot see a transaction that has not run yet.
        ShareSheet sheet = (ShareSheet) fragment.getChildFragmentManager().findFragmentByTag("Share");
        // A hand-built resolver entry with a non-localized label gives the row a known name. The
        // entry uses the app's own application info so it has one to show.
        ResolveInfo option = new ResolveInfo();
        option.activityInfo = new ActivityInfo();
        option.activityInfo.applicationInfo = activity.getApplicationInfo();
        option.nonLocalizedLabel = "Mail";
        // Replacing the view model's options with this single entry makes the list show exactly
        // one row.
        sheet.getViewModel().shareOptions.setValue(Collections.singletonList(option));
        RecyclerView options = NewsScreens.list(sheet.getView());
        layOut(options);
        // The row's data binding is read from the tag that data binding keeps on the root view.
        // executePendingBindings binds it now rather than on the next frame.
        AppInfoItemBinding row = (AppInfoItemBinding) options.getChildAt(0).getTag(R.id.dataBinding);
        row.executePendingBindings();
        assertEquals("Mail", row.nameView.getText().toString());
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity returns the same chooser intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is a chooser, and the actual share intent is its EXTRA_INTENT; the
        // link travels as that intent's text.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("http://127.0.0.1:18089/s/"));
        // Opening the short link over HTTP checks that it resolves to a page containing the
        // article's title. try-with-resources closes the stream even if the assertion fails.
        try (InputStream page = new URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(fragment.getNewsItem().getTitle()));
        }
        // Choosing an option must also dismiss the sheet.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("Share") == null);

        // The same menu action toggles the bookmark. The first press must turn it on and the
        // second must turn it off again. Comparing with Boolean.TRUE and Boolean.FALSE keeps a
        // null value from passing either wait.
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_bookmark, 0);
        waitFor(() -> Boolean.TRUE.equals(fragment.bookmarkViewModel.isBookmarked.getValue()));
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_bookmark, 0);
        waitFor(() -> Boolean.FALSE.equals(fragment.bookmarkViewModel.isBookmarked.getValue()));
    }

    @Test
    public void aFailedLoadOffersRetryAndALoadedArticleOpensOfflineFromTheCache() throws Exception {
        // With the server down before launch, the first load must fail and show the error state.
        server.shutdown();
        // The same intent is used for both launches; it has no list position, only the article id.
        Intent open = new Intent().putExtra("come_from", 1).putExtra("data", "{\"id\":\"ta-1004\"}");
        FragmentActivity activity = Robolectric.buildActivity(DetailedNewsActivity.class, open).setup().get();
        DetailedNewsFragment fragment = (DetailedNewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup stateful = fragment.getBinding().statefulLayout;
        // The state overlay is taken as the stateful layout's last child. Within it, child 2 is
        // read as the message and child 3 as the retry button, so these indexes follow the
        // overlay's view order.
        ViewGroup state = (ViewGroup) stateful.getChildAt(stateful.getChildCount() - 1);
        waitFor(() -> state.getVisibility() == View.VISIBLE && state.getChildAt(3).getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong!. Please try again.", ((TextView) state.getChildAt(2)).getText().toString());

        // The server comes back on the same port before retry is pressed, so the retry reaches it.
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        state.getChildAt(3).performClick();
        // A successful retry must fill the paragraph rows and hide the state overlay.
        waitFor(() -> fragment.descriptionAdapter.getItemCount() > 0 && state.getVisibility() == View.GONE);
        String title = fragment.getNewsItem().getTitle();

        server.shutdown();
        // With the server down and no active network, the second launch can only show the article
        // from what the first load kept.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        FragmentActivity again = Robolectric.buildActivity(DetailedNewsActivity.class, open).setup().get();
        DetailedNewsFragment cached = (DetailedNewsFragment) again.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> cached.descriptionAdapter.getItemCount() > 0);
        // Idles the main looper so the binding has applied the cached article to the title view
        // before it is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, cached.getBinding().titleText.getText().toString());
        // Restarts the server so that tearDown's shutdown acts on a running instance.
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
    }

    @Test
    public void bookmarksListsSavedArticlesAndATapOpensTheDetail() throws Exception {
        // A bookmark row is written straight to the database with its key, a JSON payload and the
        // current time. The bookmarks screen then has exactly one saved article without any
        // network.
        entity.FavoriteNewsRecord saved = new entity.FavoriteNewsRecord();
        saved.favKey = "ta-1004";
        saved.data = "{\"id\":\"ta-1004\",\"title\":\"புதிய வரலாற்றுப் படம்\",\"publisher\":\"tamilmurasu\"}";
        saved.updateTime = System.currentTimeMillis();
        AppDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .getFavoriteNewsDao().insert(saved);

        // Launched with come_from 1, the controller activity is expected to place the bookmarks
        // screen in its container, which the cast below checks.
        FragmentActivity activity = Robolectric.buildActivity(ControllerActivity.class,
                new Intent().putExtra("come_from", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BookmarksFragment fragment = (BookmarksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The adapter is created and filled asynchronously, so the test waits for exactly one row.
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);

        RecyclerView list = fragment.getBinding().recyclerView;
        // The list must be laid out before findViewHolderForAdapterPosition, which returns null
        // for positions without a bound view.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailedNewsActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing come_from extra fail the check, not pass it.
        assertEquals(1, detail.getIntExtra("come_from", 0));
        // Only the id inside the data payload is checked; the rest of the saved JSON may be
        // reformatted.
        assertTrue(detail.getStringExtra("data").contains("\"id\":\"ta-1004\""));
    }
}
