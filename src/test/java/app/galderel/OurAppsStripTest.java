package app.galderel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.network.RetrofitService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home screen's our-apps strip in a plain activity, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OurAppsStripTest {
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        waitFor(fetch::isComplete);
        FirebaseRemoteConfig.getInstance().activate();
        RetrofitService.ServiceFactory.service = null;
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void otherAppsAreListedAndATapOpensTheStoreLink() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        controller.setup();
        GaldeRelInHomeFragment fragment = new GaldeRelInHomeFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // The server lists three apps; this app's own entry is left out.
        waitFor(() -> fragment.adapter.c() == 2);
        RecyclerView list = fragment.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dravimex.radio",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }
}
