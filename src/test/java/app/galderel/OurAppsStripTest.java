/*
 * Hosts the our-apps fragment in an activity while a local news server runs, and waits until its
 * adapter holds two rows. It then lays out the list so that view holders exist, clicks one row,
 * and checks the data of the intent the activity starts next. setUp has to start the server before
 * the fragment is hosted, because the fragment's rows come from that server.
 */
package app.galderel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.host;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.NewsScreens;

/** The home screen's our-apps strip in a plain activity, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OurAppsStripTest {
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server on the same port for each test; tearDown shuts it down so that the next
        // test can bind that port again.
        server = NewsServer.start(NewsServer.DEFAULT_PORT);
        NewsScreens.config();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void otherAppsAreListedAndATapOpensTheStoreLink() throws Exception {
        GaldeRelInHomeFragment fragment = new GaldeRelInHomeFragment();
        FragmentActivity activity = host(fragment);

        // The server lists three apps; this app's own entry is left out.
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        RecyclerView list = fragment.getBinding().recyclerView;
        // Before a layout pass the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        // Position 1 is the second of the two remaining apps, and the assertion expects its store
        // link.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dravimex.radio",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
