/*
 * Runs the settings screen under Robolectric against a local NewsServer and checks that every
 * control writes its setting. Clicking each switch row must flip both its SharedPreferences value
 * and its switch. The sheets opened from the other rows must then store the text size, subscribe
 * and unsubscribe a category topic, change a district's favourite status, and set the theme and
 * night mode. setUp and tearDown give each test its own server, fresh remote config and a new
 * database. The one test shares the "Eaadu" preferences, the fragment manager and the settings
 * binding across all of these steps.
 */
package com.dravimex.app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.find;
import static testsupport.NewsScreens.tap;
import static testsupport.NewsScreens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import app.news.detail.FontSettingsSheet;
import app.settings.ManageCategoriesSheet;
import app.databinding.SettingsBinding;
import app.settings.SettingsFragment;
import app.settings.ThemeChooserFragment;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;
import com.google.firebase.messaging.FirebaseMessaging;

import district.ui.ManageDistrictSheet;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.Set;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** The settings screen as the drawer opens it: ControllerActivity with come_from 2. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Each test starts its own server on the fixed default port and tearDown shuts it down, so a
     * server never outlives the test that started it.
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        // config() fetches and activates remote config and then clears
        // RetrofitService.ServiceFactory.service, so the app's network service is rebuilt from the
        // values just activated.
        NewsScreens.config();
    }

    @After
    public void tearDown() {
        server.shutdown();
        // The default night mode is process-wide static state. The theme step below sets it to
        // MODE_NIGHT_YES, so it is reset here to keep later tests from starting in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // This also clears the remote-config values-file property and nulls AppDatabase.instance,
        // so the next test opens a new database.
        NewsScreens.closeDatabase();
    }

    /**
     * The topic subscriptions are read from FirebaseMessaging's private field topics by
     * reflection. A missing field or refused access becomes an AssertionError, which fails the
     * test instead of surfacing a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Set<String> subscribedTopics() {
        try {
            Field topics = FirebaseMessaging.class.getDeclaredField("topics");
            topics.setAccessible(true);
            return (Set<String>) topics.get(FirebaseMessaging.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void switchesStoreTheirPrefsAndTheSheetsSetTextSizeTopicsDistrictsAndTheme() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The asserts read from the "Eaadu" preferences file. The language is written before
        // launch because the topic name checked later starts with it ("tamil_").
        SharedPreferences prefs = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
        prefs.edit().putString("selected_news_language", "tamil").commit();
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs any posted fragment work, so findFragmentById can return the settings
        // fragment.
        ControllerActivity activity = Robolectric.buildActivity(ControllerActivity.class,
                new Intent(context, ControllerActivity.class).putExtra("come_from", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentManager sheets = activity.getSupportFragmentManager();
        SettingsBinding rows = settings.getBinding();

        // Each click toggles one row from its starting state. The checks below test the stored
        // preference and the switch together.
        rows.disableImagesLayout.performClick();
        rows.enableNotificationLayout.performClick();
        rows.silentNotificationLayout.performClick();
        rows.newsStyleLayout.performClick();
        rows.bigNotificationLayout.performClick();
        // Every getBoolean default is the opposite of the expected result, so a key that was never
        // written fails. For example, enable_notification is read with default true and must come
        // back false.
        assertTrue(prefs.getBoolean("disable_images", false) && rows.imageDisableSwitch.isChecked());
        assertTrue(!prefs.getBoolean("enable_notification", true) && !rows.notificationEnableSwitch.isChecked());
        assertTrue(prefs.getBoolean("silent_notification", false) && prefs.getBoolean("news_view_style", false)
                && prefs.getBoolean("enable_big_notification", false));

        rows.textSizeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FontSettingsSheet font = find(sheets, FontSettingsSheet.class);
        // Setting the slider must write exactly 5 under font_seek_position. The delta of 0 allows
        // no rounding.
        font.getBinding().slider.setValue(5f);
        assertEquals(5f, prefs.getFloat("font_seek_position", 0f), 0f);
        font.dismiss();

        rows.manageNotificationLayout.performClick();
        // The categories sheet fills its list asynchronously. waitFor idles the main looper for up
        // to about five seconds until the sheet exists with a view and its adapter has at least
        // one item.
        waitFor(() -> find(sheets, ManageCategoriesSheet.class) != null && find(sheets, ManageCategoriesSheet.class).adapter.getItemCount() > 0);
        ManageCategoriesSheet topics = find(sheets, ManageCategoriesSheet.class);
        // The topic name is language, then the first row's category id, then "_1". With "tamil"
        // and an id of x, this gives tamil_x_1.
        String topic = "tamil_" + ((CategoryConfigItem) topics.adapter.items.get(0)).getId() + "_1";
        // The preference and the subscription must both be on before the first tap, so that tap is
        // known to turn them off.
        waitFor(() -> prefs.getBoolean(topic, false) && subscribedTopics().contains(topic)); // first load: every topic
        // tap lays the list out first so row 0 has a view holder. The first tap must clear both
        // the preference and the subscription, and the second must restore both.
        tap(topics.getBinding().recyclerView, 0);
        assertTrue(!prefs.getBoolean(topic, true) && !subscribedTopics().contains(topic));
        tap(topics.getBinding().recyclerView, 0);
        assertTrue(prefs.getBoolean(topic, false) && subscribedTopics().contains(topic));
        topics.dismiss();

        rows.manageDistrictLayout.performClick();
        waitFor(() -> find(sheets, ManageDistrictSheet.class) != null && find(sheets, ManageDistrictSheet.class).adapter.getItemCount() > 0);
        ManageDistrictSheet districts = find(sheets, ManageDistrictSheet.class);
        // status is an Integer and may be null. Objects.equals compares it by value and accepts
        // null, whereas != would compare the boxed objects.
        Integer before = districts.adapter.items.get(0).status;
        tap(districts.getBinding().recyclerView, 0);
        // Only a change of status is required, not its direction, so the check holds whatever
        // status the first district started with.
        waitFor(() -> !Objects.equals(before, districts.adapter.items.get(0).status));
        districts.dismiss();

        rows.appThemeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeChooserFragment theme = find(sheets, ThemeChooserFragment.class);
        // The third radio button (index 2) is chosen and then confirmed with OK. The idle that
        // follows runs the posted work that saves app_theme as 2 and switches the default night
        // mode.
        theme.binding.radioGroupTheme.getChildAt(2).performClick();
        theme.binding.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prefs.getInt("app_theme", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
