/*
 * Shared helpers for the Robolectric tests: remote config setup, database teardown, polling the
 * main looper, hosting and finding fragments, and laying out and tapping RecyclerView rows.
 * config(key, value) writes a temporary copy of the default values file with one key replaced and
 * points VALUES_FILE_PROPERTY at it before fetching. config() then activates the values and drops
 * RetrofitService's service, and closeDatabase clears both that property and the AppDatabase
 * singleton. waitFor builds on idleUntil, and tap builds on layOut, because a list that has not
 * been measured and laid out has no view holders to click.
 */
package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.network.RetrofitService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the tests: remote config values, the database, looper idling, and the screens and lists on them. */
public final class NewsScreens {
    private NewsScreens() {
    }

    /** Fetches and activates the remote config values, with one value changed when key is given. */
    public static void config(String key, long value) throws Exception {
        // The long is wrapped as a JsonPrimitive so numbers and text go through the same path.
        config(key, new JsonPrimitive(value));
    }

    /** Fetches and activates the remote config values, with one value (a number or a text) changed when key is given. */
    public static void config(String key, JsonPrimitive value) throws Exception {
        // The property is cleared first so that a file left by an earlier call is not reused. With
        // a null key, this means the default values apply.
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        if (key != null) {
            // The default values file is read as a UTF-8 JSON object. add replaces the key if it
            // is already present and otherwise inserts it.
            JsonObject values = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(FirebaseRemoteConfig.DEFAULT_VALUES_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
            values.add(key, value);
            // Each call creates a new temporary file, which is deleted only when the JVM exits.
            File file = File.createTempFile("remote_config", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.getPath());
        }
        config();
    }

    /** Fetches and activates the remote config values, then drops the service so that it is built with them. */
    public static void config() throws InterruptedException {
        activateConfig();
        RetrofitService.ServiceFactory.service = null;
    }

    /** Fetches and activates the remote config values. */
    public static void activateConfig() throws InterruptedException {
        // fetch(0) asks for a fetch with no minimum interval, so earlier fetched values are not
        // reused. The main looper is idled until the task completes, and the test fails if it has
        // not completed within about five seconds.
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        waitFor(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
    }

    /**
     * The database is touched only when an instance was opened. The values-file property is
     * cleared in every case.
     */
    public static void closeDatabase() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Idles the main looper until done holds, five seconds at the most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of idling plus a 10 ms sleep come to about five seconds at most. The
        // condition is checked before each round, so a condition that already holds returns at
        // once. The sleep lets work on other threads finish and post its results to the main
        // looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The condition is evaluated once more after polling, so it must give the same answer when
     * asked again. If it is still false, the test fails with an AssertionError.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    /** A plain activity in the app's theme showing the fragment. */
    public static FragmentActivity host(Fragment page) {
        return hosting(page).get();
    }

    /** The controller of a plain activity in the app's theme showing the fragment, to take it through its lifecycle. */
    public static ActivityController<FragmentActivity> hosting(Fragment page) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() creates the activity, so the views inflated by the
        // fragment resolve their attributes from it.
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        // commitNow adds the fragment synchronously, so its view already exists when the
        // controller is returned.
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        return controller;
    }

    /** The first fragment of the type with a view, at any depth. */
    public static <F> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth first in the manager's fragment order. A fragment of the type
            // that has no view, for example one whose view is already destroyed, is skipped and
            // its child fragments are searched instead. Null means no match was found at any
            // depth.
            F child = type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment)
                    : find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first list in the view tree, or null. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The search is depth first in child order, and the view itself is checked first. The
        // instanceof test in the loop condition ends the search at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static int count(RecyclerView list) {
        // -1 marks a missing list or a missing adapter, so it is never confused with the 0 of an
        // empty adapter.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out on a phone-sized screen. */
    public static void layOut(RecyclerView list) {
        // The list is measured at exactly 1080 by 1920 pixels and laid out to the same bounds.
        // Until this happens the list has no size, so it creates no view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out on a phone-sized screen and taps the row at position. */
    public static void tap(RecyclerView list, int position) {
        layOut(list);
        // The position must be on the first laid-out screen, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Idling
        // afterwards runs the work the click posts.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
