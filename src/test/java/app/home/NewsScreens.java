package app.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.network.RetrofitService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Shared steps of the news-screen tests: remote config values, looper idling, and the lists on screen. */
final class NewsScreens {
    private NewsScreens() {
    }

    /** Fetches and activates the remote config values, with one value changed when key is given. */
    static void config(String key, long value) throws Exception {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        if (key != null) {
            JsonObject values = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(FirebaseRemoteConfig.DEFAULT_VALUES_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
            values.addProperty(key, value);
            File file = File.createTempFile("remote_config", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, file.getPath());
        }
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        waitFor(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
        RetrofitService.ServiceFactory.service = null;
    }

    static void closeDatabase() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first list in the view tree, or null. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out on a phone-sized screen and taps the row at position. */
    static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
