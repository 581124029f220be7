/*
 * Drives the home page, the category-wise news screen and its jump sheet against a local news
 * server, checking what each list shows and which activity each tap starts. setUp only starts the
 * server, so each test calls NewsScreens.config with its own options before it builds any screen.
 * tearDown shuts the server down and closes the database, which the tests fill: one writes a
 * district row directly, and others build the same activity twice so that the second build reads
 * the pages cached by the first. The helpers started and ids turn the next started intent, and a
 * category page's items, into strings that the assertions compare.
 */
package app.home;

import static testsupport.NewsScreens.count;
import static testsupport.NewsScreens.host;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.list;
import static testsupport.NewsScreens.tap;
import static testsupport.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import braberex.CategoriesWiseNewsFragment;
import braberex.CategoriesWiseNewsViewModel;
import braberex.CategoryFragment;
import categorypicker.CategoryPickerSheet;
import com.dravimex.app.R;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.NewsConfigItem;
import com.dravimex.app.model.NewsItem;
import com.dravimex.app.ui.home.HomeOptionsFragment;
import com.dravimex.app.ui.home.NewsPaperFragment;
import com.dravimex.app.ui.news.categories.CategoriesWiseNewsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import entity.DistrictCategoryRecord;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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

/** The home page and the category-wise news, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndCategoryNewsTest {
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        server.shutdown();
        NewsScreens.closeDatabase();
    }

    /**
     * Takes the next intent recorded on the activity's shadow and returns its short class name, a
     * space and the named extra. If nothing was started, the intent is null and this throws, so it
     * is only called right after a tap that starts an activity.
     */
    private static String started(FragmentActivity activity, String extra) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // For example, a tap on the first trending tag gives ".ui.news.search.SearchNewsActivity
        // சென்னை".
        return intent.getComponent().getShortClassName() + " " + intent.getExtras().get(extra);
    }

    private static String ids(CategoryFragment page) {
        // Lists the ids of the page adapter's items in order. An item without an id shows as null,
        // like the trailing entry in every expected list below.
        return page.getAdapter().items.stream().map(NewsItem::getId).collect(Collectors.toList()).toString();
    }

    @Test
    public void homeListsTagsOptionsFavouritesAndPapersAndEachTapOpensItsScreen() throws Exception {
        NewsScreens.config(null, 0);
        Context context = ApplicationProvider.getApplicationContext();
        DistrictCategoryRecord madurai = new DistrictCategoryRecord();
        madurai.name = "மதுரை";
        madurai.data = "{\"title\":\"மதுரை\",\"categories\":[\"madurai\"]}";
        madurai.status = 1;
        // runBlocking waits for the suspending save to finish, so the district row is stored
        // before the home fragment is created and districtList can show exactly one entry.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DatabaseHelper(context).saveDistrictItem(madurai, cont));
        HomeFragment home = new HomeFragment();
        FragmentActivity activity = host(home);
        // Only containerSecond is waited on; the options fragment in containerFirst is read
        // straight after without a wait of its own.
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.containerSecond) != null);
        HomeOptionsFragment options = (HomeOptionsFragment) home.getChildFragmentManager().findFragmentById(R.id.containerFirst);
        NewsPaperFragment papers = (NewsPaperFragment) home.getChildFragmentManager().findFragmentById(R.id.containerSecond);
        HomeOptionsFragment.Binding view = options.getBinding();
        // Five trending tags, three headings, one district (the row saved above) and two papers
        // must all be bound before any tap, or tap would find no row to click.
        waitFor(() -> count(view.trendingList) == 5 && count(view.headingList) == 3
                && count(view.districtList) == 1 && count(papers.getBinding().recyclerView) == 2);

        tap(view.trendingList, 0);
        assertEquals(".ui.news.search.SearchNewsActivity சென்னை", started(activity, "searchText"));
        tap(view.headingList, 0);
        assertEquals(".ui.common.ControllerActivity 6", started(activity, "come_from"));
        tap(view.districtList, 0);
        assertEquals(".ui.news.district.DistrictWiseNewsActivity 0", started(activity, "position"));
        tap(papers.getBinding().recyclerView, 1);
        // The data extra is the paper's JSON. It is split off at the first space after the class
        // name and parsed back with Gson, so that the publisher and its six sections can be
        // checked.
        String paper = started(activity, "data");
        assertEquals(".ui.news.paper.PaperWiseNewsActivity", paper.substring(0, paper.indexOf(' ')));
        NewsConfigItem item = new Gson().fromJson(paper.substring(paper.indexOf(' ') + 1), NewsConfigItem.class);
        assertEquals("kaveritimes", item.getPublisher());
        assertEquals(6, item.getSections().size());
    }

    @Test
    public void thePaperGridShowsItsErrorWhileTheServerIsDownAndRefreshLoadsThePapers() throws Exception {
        NewsScreens.config(null, 0);
        // Stopping the server before the fragment is hosted makes the very first paper load fail.
        server.shutdown();
        HomeFragment home = new HomeFragment();
        host(home);
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.containerSecond) != null);
        NewsPaperFragment papers = (NewsPaperFragment) home.getChildFragmentManager().findFragmentById(R.id.containerSecond);
        ViewGroup stateful = papers.getBinding().statefulLayout;
        // The error state is taken as the stateful layout's last child. Inside it, the test relies
        // only on positions: child 2 holds the message and child 3 the retry control.
        ViewGroup state = (ViewGroup) stateful.getChildAt(stateful.getChildCount() - 1);
        waitFor(() -> state.getVisibility() == View.VISIBLE && state.getChildAt(3).getVisibility() == View.VISIBLE);
        assertEquals("Failed to connect to /127.0.0.1:18089", ((TextView) state.getChildAt(2)).getText().toString());

        // The server is restarted on the same port before retry is clicked, so the reload reaches
        // it. The wait then needs both the two papers and the error state hidden again.
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        state.getChildAt(3).performClick();
        waitFor(() -> count(papers.getBinding().recyclerView) == 2 && state.getVisibility() == View.GONE);
    }

    @Test
    public void categoryTabsPageTheirNewsAndTheSheetJumpsToACategory() throws Exception {
        // Sets the page size option to 2, so the three politics stories arrive over two requests.
        NewsScreens.config("no_news_in_page", 2);
        CategoriesWiseNewsActivity activity = Robolectric.buildActivity(CategoriesWiseNewsActivity.class).setup().get();
        // f0 is the tag the pager's fragment adapter gives the page at position 0. Waiting for it,
        // as well as for the six tabs, makes sure the page exists before it is cast and read.
        waitFor(() -> activity.getBinding().tabLayout.getTabCount() == 6
                && activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertEquals("சினிமா", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        CategoryFragment politics = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView news = politics.getBinding().recyclerView;
        // Pages of two: the first does not fill the screen, so the list's end is reached and the next page follows.
        waitFor(() -> ids(politics).contains("ta-1003"));
        assertEquals("[ta-1001, ta-1002, ta-1003, null]", ids(politics));
        // Reaching the end twice more asks once for the page after the last, which adds nothing.
        CategoriesWiseNewsViewModel model = politics.getViewModel();
        // Each round scrolls up and then far down to reach the list's end again, waits until
        // model.request is no longer active, and idles the looper. Any page appended by that round
        // would therefore be in the adapter before the assertion below.
        for (int i = 0; i < 2; i++) {
            news.scrollBy(0, -100);
            news.scrollBy(0, 1_000_000);
            waitFor(() -> !model.request.isActive());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[ta-1001, ta-1002, ta-1003, null]", ids(politics));
        // A pull loads the first page in place of the list, and the second follows it once.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(politics.getBinding().swipeRefresh, "mListener")).onRefresh();
        // The list must match again and the request must have finished, so that a second, late
        // page cannot change the list after the check.
        waitFor(() -> "[ta-1001, ta-1002, ta-1003, null]".equals(ids(politics)) && !model.request.isActive());
        // Position 2 is ta-1003; its tap must start the detail screen with position 2.
        tap(news, 2);
        assertEquals(".ui.news.detailed.DetailedNewsActivity 2", started(activity, "position"));

        // The floating button opens the jump sheet tagged Categories; tapping row 2 there must
        // move the pager to item 2.
        activity.getBinding().floatingActionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryPickerSheet sheet = (CategoryPickerSheet) activity.getSupportFragmentManager().findFragmentByTag("Categories");
        tap(list(sheet.requireView()), 2);
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        // Opened again, the page shows its cached stories once.
        CategoriesWiseNewsActivity again = Robolectric.buildActivity(CategoriesWiseNewsActivity.class).setup().get();
        waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("f0") != null);
        CategoryFragment cached = (CategoryFragment) again.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> "[ta-1001, ta-1002, ta-1003, null]".equals(ids(cached)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ta-1001, ta-1002, ta-1003, null]", ids(cached));
    }

    @Test
    public void aCachedShortCategoryShownAfterAJumpListsEachStoryOnce() throws Exception {
        NewsScreens.config(null, 0);
        // Both visits jump through the sheet's row 4 to the page tagged f4. The first visit loads
        // that page from the server and the second takes it from the cache, and each must end with
        // the same two stories.
        for (int visit = 0; visit < 2; visit++) {
            CategoriesWiseNewsActivity activity = Robolectric.buildActivity(CategoriesWiseNewsActivity.class).setup().get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
            activity.getBinding().floatingActionButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tap(list(activity.getSupportFragmentManager().findFragmentByTag("Categories").requireView()), 4);
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f4") != null);
            CategoryFragment chennai = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f4");
            // The first visit loads the page from the server; the second shows it from the cache.
            waitFor(() -> chennai.adapter != null && "[ta-1013, ta-1014, null]".equals(ids(chennai)));
            // request is null when no load was started, which also counts as finished.
            waitFor(() -> chennai.getViewModel().request == null || !chennai.getViewModel().request.isActive());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[ta-1013, ta-1014, null]", ids(chennai));
        }
    }

    @Test
    public void theJumpSheetTilesKeepTheImageTheCategoryListGivesWhenNoTileTemplateIsSet() throws Exception {
        // The tile-template option is given as an empty JSON primitive. The first tile must then
        // keep the image URL taken from the category list.
        NewsScreens.config("category_bg_url", new JsonPrimitive(""));
        CategoriesWiseNewsFragment tabs = new CategoriesWiseNewsFragment();
        host(tabs);
        tabs.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This sheet is found under the tag Settings in the hosting fragment's child manager, not
        // in the activity's manager.
        NewsCategoryBottomSheet sheet = (NewsCategoryBottomSheet) tabs.getChildFragmentManager().findFragmentByTag("Settings");
        RecyclerView tiles = list(sheet.requireView());
        waitFor(() -> count(tiles) == 6);
        layOut(tiles);
        assertEquals("http://127.0.0.1:18089/images/category-politics.png",
                ((CategoryConfigItem) sheet.adapter.items.get(0)).getImage());
    }

    /**
     * Reads RecyclerView's private mScrollListeners list through reflection; calling size on it
     * assumes the page has added at least one scroll listener.
     */
    private static int scrollListeners(CategoryFragment page) {
        return ((List<?>) ReflectionHelpers.getField(page.getBinding().recyclerView, "mScrollListeners")).size();
    }

    @Test
    public void openedAtACategoryTheScreenShowsItAndAReturnKeepsOneSetOfListListeners() throws Exception {
        NewsScreens.config(null, 0);
        // The position extra of 2 must open the pager at page 2, whose fragment is tagged f2.
        ActivityController<CategoriesWiseNewsActivity> controller = Robolectric.buildActivity(CategoriesWiseNewsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CategoriesWiseNewsActivity.class).putExtra("position", 2)).setup();
        CategoriesWiseNewsActivity activity = controller.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null);
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        CategoryFragment sports = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        int listeners = scrollListeners(sports);
        // back from an article: the page starts again with the listeners it had
        controller.pause().stop().restart().start().resume();
        assertEquals(listeners, scrollListeners(sports));
    }
}
