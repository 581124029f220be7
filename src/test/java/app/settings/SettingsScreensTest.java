/*
 * Hosts the about, feedback and more-apps fragments one at a time in a bare FragmentActivity and
 * checks them against the activated remote config values. setUp activates the config and themes
 * the activity before it is set up. The show helper then attaches a fragment synchronously, and
 * nextStartedUrl reads the URI of each activity the fragment starts, in order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.NewsScreens.layOut;
import static testsupport.NewsScreens.waitFor;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import testsupport.NewsScreens;

/** About, feedback and more-apps screens in a plain activity, with the remote config's values. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A fresh activity per test, created in setUp and shared by the helpers.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // Activating first means the fragments read fetched config values rather than defaults.
        NewsScreens.activateConfig();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        // The theme is set between creating and setting up the activity, so views inflated later
        // get a MaterialComponents theme. Material widgets require such a theme.
        activity.setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        controller.setup();
    }

    private <F extends Fragment> F show(F fragment) {
        // commitNow attaches the fragment synchronously. The idle that follows runs whatever its
        // views post to the main thread before the test inspects them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private String nextStartedUrl() {
        // Each call removes the intent it returns, so consecutive clicks are checked against
        // consecutive launches.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutShowsRemoteConfigTextsAndOpensTheSocialLinks() {
        AboutFragment fragment = show(new AboutFragment());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // The displayed texts must equal the config values; the email line adds only its "Email :
        // " prefix.
        assertEquals(config.getString("about_app"), fragment.getBinding().seventhText.getText().toString());
        assertEquals("Email : " + config.getString("email"), fragment.getBinding().ninthText.getText().toString());
        // Each social row must open its own configured URL as the started intent's data.
        fragment.getBinding().firstText.performClick();
        assertEquals(config.getString("fb_url"), nextStartedUrl());
        fragment.getBinding().secondText.performClick();
        assertEquals(config.getString("telegram_url"), nextStartedUrl());
        fragment.getBinding().thirdText.performClick();
        assertEquals(config.getString("twitter_url"), nextStartedUrl());
    }

    @Test
    public void feedbackNeedsACommentThenSendsAnEmail() {
        FeedbackFragment fragment = show(new FeedbackFragment());

        // With no comment entered, the send button must refuse and show a toast instead of
        // starting anything.
        fragment.getBinding().firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please add comments.", ShadowToast.getTextOfLatestToast());

        // The comment is set through the view model, which is where the button reads it from.
        fragment.getViewModel().comment.setValue("Nice app");
        fragment.getBinding().firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send goes through a chooser; the email intent itself is the chooser's EXTRA_INTENT
        // and carries the fixed subject and the comment text.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Newsline - Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice app", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsListsTheRemoteConfigAppsAndATapOpensTheStoreLink() throws Exception {
        MoreAppsFragment fragment = show(new MoreAppsFragment());

        // The apps list comes from remote config and is filled asynchronously, so the test waits
        // for at least one row.
        waitFor(() -> fragment.adapter.getItemCount() > 0);
        RecyclerView list = fragment.getBinding().recyclerView;
        // Laying out the list first ensures position 0 has a view holder to click.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap must start a view of the first app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.dravimex.calendar", nextStartedUrl());
    }
}
