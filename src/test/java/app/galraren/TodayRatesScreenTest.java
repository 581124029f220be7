/*
 * Hosts the rates fragment against a server started for each test, and waits until five rates are
 * listed and loading has ended. It then reads the bound texts of two row holders and the date text
 * from the view model. tearDown closes the database as well as the server, so that no database
 * handle outlives the test.
 */
package app.galraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.host;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** Today's rates screen in a plain activity, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TodayRatesScreenTest {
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

    @Test
    public void ratesFromTheServerAreListedWithTheirUnits() throws Exception {
        GalraRenFragment fragment = new GalraRenFragment();
        host(fragment);

        // Loading is checked as well, so the assertions read a finished load. A null loading value
        // counts as finished, because only TRUE keeps the wait going.
        waitFor(() -> fragment.adapter.getItemCount() == 5 && !Boolean.TRUE.equals(fragment.getViewModel().loading.getValue()));
        RecyclerView list = fragment.getBinding().recyclerView;
        layOut(list);

        RateViewHolder gold = (RateViewHolder) list.findViewHolderForAdapterPosition(0);
        RateViewHolder petrol = (RateViewHolder) list.findViewHolderForAdapterPosition(3);
        // Runs the work still queued on the main thread before the bound texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("தங்கம் 22 காரட்", gold.binding.labelView.getText().toString());
        assertEquals("₹ 6,650", gold.binding.valueView.getText().toString());
        assertEquals("1 gram", gold.binding.sizeView.getText().toString());
        // Position 3 must show a different unit from the gold row at position 0: liter rather than
        // gram.
        assertEquals("1 liter", petrol.binding.sizeView.getText().toString());
        assertTrue(fragment.getViewModel().getDateText().getValue().length() > 0);
    }
}
