/*
 * Covers a newspaper's section pager, the district news screen and its manage sheet, which stores
 * favourite districts in AppDatabase, all against a local news server started before each test.
 * The tests also check how those favourites reach open tabs and the home page's district section.
 * page waits for a pager page by its tag and returns that page's list. toggleFavourite opens the
 * manage sheet, taps a row, waits for the stored favourites to reach the given number and then
 * dismisses the sheet. Several tests move the hosted HomeFragment between STARTED and RESUMED to
 * act out leaving and returning, and two recreate the activity while a sheet is shown, to check
 * that the restored sheet acts on the new activity.
 */
package app.home;

import static testsupport.NewsScreens.count;
import static testsupport.NewsScreens.host;
import static testsupport.NewsScreens.list;
import static testsupport.NewsScreens.tap;
import static testsupport.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import categorypicker.CategoryPickerSheet;
import com.google.android.material.tabs.TabLayout;
import com.dravimex.app.R;
import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.ui.home.HomeOptionsFragment;
import com.dravimex.app.ui.news.district.DistrictWiseNewsActivity;
import com.dravimex.app.ui.news.paper.PaperWiseNewsActivity;
import district.ui.ManageDistrictSheet;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testsupport.NewsScreens;

/** One newspaper's sections and the district news, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaperAndDistrictNewsTest {
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config(null, 0);
    }

    @After
    public void tearDown() {
        server.shutdown();
        NewsScreens.closeDatabase();
    }

    /** The list of the pager page at position, once it is there. */
    private static RecyclerView page(FragmentActivity activity, int position) throws Exception {
        // The fragment can be found under its tag before its view is created. The second wait
        // stops list from being handed a null view.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        waitFor(() -> page.getView() != null);
        return list(page.getView());
    }

    /** Taps the row in the district screen's manage sheet, waits for the favourites to number favourites and closes the sheet. */
    private static void toggleFavourite(DistrictWiseNewsActivity activity, int row, int favourites) throws Exception {
        // The menu item shows the sheet, and idling the main looper lets the sheet appear so that
        // it can be found by its tag.
        shadowOf(activity).clickMenuItem(R.id.action_manage_district);
        shadowOf(Looper.getMainLooper()).idle();
        ManageDistrictSheet sheet = (ManageDistrictSheet) activity.getSupportFragmentManager().findFragmentByTag("Settings");
        // Both district rows must be bound before the tap, or tap would find no row at that
        // position.
        waitFor(() -> count(list(sheet.requireView())) == 2);
        tap(list(sheet.requireView()), row);
        AppDatabase database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // Waiting until the stored list has the expected size means the database write has
        // finished before the sheet is dismissed.
        waitFor(() -> database.getFavDistrictDao().getCount().size() == favourites);
        // Dismissing only after the write is seen means the reload that follows the closing reads
        // the new set.
        sheet.dismiss();
    }

    @Test
    public void paperSectionsListTheirNewsAndTheQuickSheetJumpsToASection() throws Exception {
        // The data extra carries three sections, and the tabs are named after their titles in
        // order.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaperWiseNewsActivity.class)
                .putExtra("data", "{\"id\":\"tamilmurasu\",\"publisher\":\"tamilmurasu\",\"name\":\"தமிழ் முரசு\","
                        + "\"sections\":[{\"title\":\"அரசியல்\",\"categories\":[\"politics\"]},"
                        + "{\"title\":\"சினிமா\",\"categories\":[\"cinema\"]},{\"title\":\"மதுரை\",\"categories\":[\"madurai\"]}]}");
        PaperWiseNewsActivity activity = Robolectric.buildActivity(PaperWiseNewsActivity.class, intent).setup().get();
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals("சினிமா", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        RecyclerView politics = page(activity, 0);
        waitFor(() -> count(politics) == 2);

        activity.getBinding().fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The quick sheet is tagged Settings. Its row 2 must move the pager to the third section,
        // whose page then lists one story.
        tap(list(activity.getSupportFragmentManager().findFragmentByTag("Settings").requireView()), 2);
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        RecyclerView madurai = page(activity, 2);
        waitFor(() -> count(madurai) == 1);
    }

    @Test
    public void districtTabsListTheirNewsAndTheSheetStoresAFavourite() throws Exception {
        // With come_from 0, both districts get tabs before any favourite exists. With come_from 1,
        // in the tests below, there is one tab for each favourite.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class)
                .putExtra("come_from", 0).putExtra("title_text", "மாவட்ட செய்திகள்");
        DistrictWiseNewsActivity activity = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup().get();
        waitFor(() -> activity.getBinding().tabLayout.getTabCount() == 2);
        assertEquals("மதுரை", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        RecyclerView chennai = page(activity, 0);
        // Two articles and the load-more row.
        waitFor(() -> count(chennai) == 3);

        shadowOf(activity).clickMenuItem(R.id.action_manage_district);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView districts = list(activity.getSupportFragmentManager().findFragmentByTag("Settings").requireView());
        waitFor(() -> count(districts) == 2);
        // Row 1 is the second district, so after the tap the single stored favourite must carry
        // that district's name.
        tap(districts, 1);
        AppDatabase database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        waitFor(() -> database.getFavDistrictDao().getCount().size() == 1);
        assertEquals("மதுரை", database.getFavDistrictDao().getCount().get(0).name);
    }

    @Test
    public void favouritesAddedInTheSheetReachTheOpenTabsAndTheHomePageShownAgain() throws Exception {
        HomeFragment home = new HomeFragment();
        FragmentActivity main = host(home);
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.containerFirst) != null);
        HomeOptionsFragment options = (HomeOptionsFragment) home.getChildFragmentManager().findFragmentById(R.id.containerFirst);
        // No favourite is stored yet, so the home page starts with its district section hidden.
        assertEquals(View.GONE, options.getBinding().districtSection.getVisibility());
        // Capping the home fragment at STARTED acts out the district screen coming to the front.
        // Raising it back to RESUMED later is the return that the home page must react to.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class)
                .putExtra("come_from", 1);
        DistrictWiseNewsActivity activity = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup().get();
        // Each closing of the sheet loads the favourites again and names the tabs after them.
        for (int row = 0; row < 2; row++) {
            // Row 0 and then row 1 are added, so the stored count goes from 1 to 2 and the tab
            // count must follow it after each closing.
            int favourites = row + 1;
            toggleFavourite(activity, row, favourites);
            waitFor(() -> activity.getBinding().tabLayout.getTabCount() == favourites);
        }
        // The second tab is the one added last, from row 1.
        assertEquals("மதுரை", activity.getBinding().tabLayout.getTabAt(1).getText().toString());

        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
        // After the return, both favourites must be listed and the section shown.
        waitFor(() -> count(options.getBinding().districtList) == 2
                && options.getBinding().districtSection.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHomePageHidesItsDistrictsOnceTheLastFavouriteGoesAndShowsThemWhenOneComesBack() throws Exception {
        HomeFragment home = new HomeFragment();
        FragmentActivity main = host(home);
        waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.containerFirst) != null);
        HomeOptionsFragment options = (HomeOptionsFragment) home.getChildFragmentManager().findFragmentById(R.id.containerFirst);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class)
                .putExtra("come_from", 0).putExtra("title_text", "மாவட்ட செய்திகள்");
        DistrictWiseNewsActivity activity = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup().get();
        // The row is made a favourite, then removed, then made one again.
        for (int favourites : new int[] {1, 0, 1}) {
            // Each round pauses the home page first, so every raise to RESUMED is a fresh return
            // for it to react to.
            main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();
            toggleFavourite(activity, 1, favourites);
            shadowOf(Looper.getMainLooper()).idle();
            main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
            // The section must be shown only while a favourite is stored.
            int shown = favourites == 1 ? View.VISIBLE : View.GONE;
            waitFor(() -> options.getBinding().districtSection.getVisibility() == shown);
        }
    }

    @Test
    public void eachClosingOfTheManageSheetRebuildsTheTabsOnce() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class);
        DistrictWiseNewsActivity activity = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup().get();
        waitFor(() -> activity.getBinding().tabLayout.getTabCount() == 2);
        // A one-element array gives the anonymous listener a counter that it can change and that
        // the loop can reset.
        int[] selected = {0};
        activity.getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { selected[0]++; }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        // The same districts come back each time: the tabs are rebuilt (and their page selected) as often.
        int[] perClosing = new int[2];
        for (int closing = 0; closing < 2; closing++) {
            selected[0] = 0;
            shadowOf(activity).clickMenuItem(R.id.action_manage_district);
            shadowOf(Looper.getMainLooper()).idle();
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Settings")).dismiss();
            // At least one selection marks that the rebuild after this closing has run.
            waitFor(() -> selected[0] > 0);
            perClosing[closing] = selected[0];
        }
        assertEquals(perClosing[0], perClosing[1]);
    }

    @Test
    public void theManageSheetShownAcrossARotationStoresAFavouriteForTheNewScreen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class)
                .putExtra("come_from", 1);
        // The sheet is shown on the first activity; recreate then builds a new activity whose
        // fragment manager brings the sheet back under the same tag.
        ActivityController<DistrictWiseNewsActivity> controller = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_manage_district);
        shadowOf(Looper.getMainLooper()).idle();
        DistrictWiseNewsActivity activity = controller.recreate().get();
        ManageDistrictSheet sheet = (ManageDistrictSheet) activity.getSupportFragmentManager().findFragmentByTag("Settings");
        waitFor(() -> count(list(sheet.requireView())) == 2);
        tap(list(sheet.requireView()), 1);
        AppDatabase database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // The favourite tapped in the restored sheet must be stored, even though the sheet was
        // first shown for the old activity.
        waitFor(() -> database.getFavDistrictDao().getCount().size() == 1);
        sheet.dismiss();
        // With come_from 1, the new screen must rebuild to one tab for the one favourite once the
        // sheet closes.
        waitFor(() -> activity.getBinding().tabLayout.getTabCount() == 1);
        assertEquals("மதுரை", activity.getBinding().tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void theDistrictPickerShownAcrossARotationMovesTheNewScreenAndIsLetGoOnceClosed() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DistrictWiseNewsActivity.class);
        ActivityController<DistrictWiseNewsActivity> controller = Robolectric.buildActivity(DistrictWiseNewsActivity.class, intent).setup();
        waitFor(() -> controller.get().getBinding().tabLayout.getTabCount() == 2);
        // The floating button shows the district picker sheet, tagged Settings, which survives the
        // recreate below.
        controller.get().getBinding().floatingActionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DistrictWiseNewsActivity activity = controller.recreate().get();
        waitFor(() -> activity.getBinding().tabLayout.getTabCount() == 2);
        // Row 1 of the restored picker must move the new activity's pager, not the pager of the
        // one that was destroyed.
        tap(list(activity.getSupportFragmentManager().findFragmentByTag("Settings").requireView()), 1);
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        // After the tap, the picker's static listener must be null, so neither activity stays
        // reachable through it.
        assertNull(CategoryPickerSheet.listener);
    }
}
