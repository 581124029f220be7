/*
 * Checks that YoutubePlayerActivity, started with a videoID extra, loads into its web view an
 * embed page for that id with autoplay set.
 */
package com.dravimex.app.ui.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player opened for a live channel loads that channel's video. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {
    @Test
    public void playerLoadsTheGivenVideo() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), YoutubePlayerActivity.class)
                .putExtra("videoID", "live0001");
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();

        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the check needs
        // no network. The id must appear unchanged after the embed path, followed by the
        // autoplay=1 query.
        assertEquals("https://www.youtube.com/embed/live0001?autoplay=1",
                shadowOf(activity.youTubeWebView).getLastLoadedUrl());
    }
}
