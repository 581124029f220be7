package app.galraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.database.AppDatabase;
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

/** Today's rates screen in a plain activity, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TodayRatesScreenTest {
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
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void ratesFromTheServerAreListedWithTheirUnits() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        controller.setup();
        GalraRenFragment fragment = new GalraRenFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        waitFor(() -> fragment.adapter.c() == 5 && !Boolean.TRUE.equals(fragment.getViewModel().loading.getValue()));
        RecyclerView list = fragment.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RateViewHolder gold = (RateViewHolder) list.findViewHolderForAdapterPosition(0);
        RateViewHolder petrol = (RateViewHolder) list.findViewHolderForAdapterPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("தங்கம் 22 காரட்", gold.binding.valueView.getText().toString());
        assertEquals("₹ 6,650", gold.binding.rateView.getText().toString());
        assertEquals("1 gram", gold.binding.nameView.getText().toString());
        assertEquals("1 liter", petrol.binding.nameView.getText().toString());
        assertTrue(fragment.getViewModel().getDateText().getValue().length() > 0);
    }
}
