/*
 * Drives the app through Robolectric the way a user would: the launcher intent into the splash
 * screen, the language list, the MainActivity shell with its pager, bottom navigation, toolbar and
 * drawer, a notification deep link, and push-receiver registration across lifecycle changes. Each
 * test runs against a NewsServer started in setUp and shut down in tearDown. tearDown also resets
 * night mode and closes the database, so no test inherits another's state. All tests share the
 * "Eaadu" preferences file, where the stored language decides whether start-up goes to language
 * selection or to the main screen. returningUser seeds that language together with the activated
 * remote config.
 */
package com.dravimex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.ui.common.ControllerActivity;
import com.dravimex.app.ui.language.LanguagesSelectActivity;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;
import com.dravimex.app.ui.news.search.SearchNewsActivity;
import com.dravimex.app.ui.splashscreen.SplashScreenActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import com.dravimex.app.databinding.ContentMainBinding;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import testsupport.NewsScreens;

/** App start, language choice and the main shell, as a user launches the app, against the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndShellTest {
    private NewsServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * This is the preferences file the app reads its language and theme from. Writes below use
     * commit, which is synchronous, so a value is on disk before the activity under test reads it.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
    }
    @After
    public void tearDown() {
        server.shutdown();
        // Default night mode is process-wide static state. The theme test sets it to
        // MODE_NIGHT_YES, so it is reset here to keep later tests from inheriting the dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        NewsScreens.closeDatabase();
    }

    /**
     * setup runs create, start and resume with the given intent. The activity itself is discarded,
     * and the first intent it started is returned, or null if it started none.
     */
    private Intent launch(Class<? extends Activity> type, Intent intent) {
        return shadowOf(Robolectric.buildActivity(type, intent).setup().get()).getNextStartedActivity();
    }

    /**
     * Returns the class name of the next activity this one started. If it started none,
     * getComponent is called on null and the test fails there.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** A returning user: the language was chosen and the remote config activated on an earlier run. */
    private void returningUser() throws InterruptedException {
        // With a language stored, the splash screen routes to MainActivity instead of language
        // selection, as the first test shows.
        prefs.edit().putString("selected_news_language", "tamil").commit();
        NewsScreens.activateConfig();
    }

    /** The drawer slides as frames are drawn; each frame here runs its scroll step. */
    private static void frames(MainActivity activity) {
        // Runs 40 frames of 16 ms, about 640 ms of clock. Each frame calls computeScroll so the
        // drawer's slide advances, because idling the looper alone only moves time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getBinding().drawerLayout.computeScroll();
        }
    }

    @Test
    public void appStartAppliesTheThemeOpensTheDatabaseAndRoutesByTheStoredLanguage() {
        // The Application's onCreate has already run before the test body, so the database
        // singleton is already open.
        assertNotNull(AppDatabase.instance);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        // With no language stored yet, the splash screen routes to language selection.
        Intent next = launch(SplashScreenActivity.class, launcher);
        assertEquals(LanguagesSelectActivity.class.getName(), next.getComponent().getClassName());

        prefs.edit().putString("selected_news_language", "tamil").commit();
        next = launch(SplashScreenActivity.class, launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Calling onCreate again re-applies the stored theme as a fresh start would. The assertion
        // pins stored theme 2 to MODE_NIGHT_YES.
        prefs.edit().putInt("app_theme", 2).commit();
        ((Application) context).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aTappedLanguageIsStoredAndOpensTheMainScreen() throws Exception {
        LanguagesSelectActivity activity = Robolectric.buildActivity(LanguagesSelectActivity.class).setup().get();
        // The language list loads asynchronously from the server. Two entries are expected, with
        // English at position 1.
        waitFor(() -> activity.adapter.getItemCount() == 2);
        RecyclerView list = activity.binding.recyclerView;
        // The list is measured and laid out so view holders exist. Without this,
        // findViewHolderForAdapterPosition returns null.
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("english", prefs.getString("selected_news_language", null));
        assertEquals(MainActivity.class.getName(), started(activity));
        // The language screen finishes itself, so it is not left on the back stack behind the main
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShellKeepsPagesAndNavigationInStepAndOpensItsScreens() throws Exception {
        returningUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted work run, such as the pager settling on its first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ContentMainBinding content = (ContentMainBinding) activity.getBinding().content;
        assertEquals(1, content.viewpager.getCurrentItem());
        assertEquals(R.id.navigation_paper, content.bottomNavigation.getSelectedItemId());

        // The tabs and the pager are kept in step both ways: selecting the live tab moves the
        // pager to page 2, and moving the pager to page 4 selects the notification tab.
        content.bottomNavigation.setSelectedItemId(R.id.navigation_live);
        assertEquals(2, content.viewpager.getCurrentItem());
        content.viewpager.setCurrentItem(4, false);
        assertEquals(R.id.navigation_notification, content.bottomNavigation.getSelectedItemId());

        content.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchNewsActivity.class.getName(), started(activity));

        // The settings entry starts ControllerActivity only after a delay, so 150 ms of clock is
        // run before the started intent is read. The intent carries come_from 2.
        activity.getBinding().drawerNavigation.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(2, settings.getIntExtra("come_from", 0));

        activity.onPostResume();
        // The drawer toggle is the toolbar's ImageButton child, so clicking every ImageButton
        // opens the drawer.
        for (int i = 0; i < content.toolbar.getChildCount(); i++) {
            if (content.toolbar.getChildAt(i) instanceof ImageButton) content.toolbar.getChildAt(i).performClick();
        }
        frames(activity);
        assertTrue(activity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first Back closes the open drawer instead of leaving the screen.
        activity.onBackPressed();
        frames(activity);
        assertFalse(activity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, Back works as a double press: the first only shows a toast, and
        // the second finishes the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNotificationDeepLinkOpensTheArticle() throws Exception {
        returningUser();
        // come_from 101 with a notification_id makes MainActivity forward straight to the article
        // screen, passing both extras through unchanged.
        Intent next = launch(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("come_from", 101).putExtra("notification_id", "n7"));
        assertEquals(DetailedNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("come_from", 0));
        assertEquals("n7", next.getStringExtra("notification_id"));
    }

    /** The main screens' push receivers registered for pushNotification. */
    @SuppressWarnings("unchecked")
    private int pushReceivers() {
        // LocalBroadcastManager has no public way to list its receivers, so its private action map
        // and each record's receiver field are read by reflection. An action with no registrations
        // counts as 0 through the empty default.
        Map<String, List<?>> actions = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(context), "mActions");
        List<?> records = actions.getOrDefault("pushNotification", List.of());
        return (int) records.stream().filter(r -> ReflectionHelpers.getField(r, "receiver") instanceof PushReceiver).count();
    }

    @Test
    public void theMainScreenKeepsOnePushReceiverThroughResumesAndBackToHomeAndDropsItWhenClosed() throws Exception {
        returningUser();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The count after setup is the baseline, so receivers registered elsewhere do not affect
        // the check.
        int registered = pushReceivers();
        // With settings checked in the drawer, Back goes back to home instead of exiting. That
        // path must not register a second receiver.
        controller.get().getBinding().drawerNavigation.setCheckedItem(R.id.menu_settings);
        controller.get().onBackPressed();
        // Repeated pause and resume must not add a receiver on each resume.
        controller.pause().resume().pause().resume();
        assertEquals(registered, pushReceivers());
        controller.pause().stop().destroy();
        // Destroying the activity removes its receiver, which leaves one fewer than the baseline.
        assertEquals(registered - 1, pushReceivers());
    }
}
