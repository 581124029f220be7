/*
 * Loads the YouTube embed page for the given video id with autoplay turned on in a WebView, then
 * enters full screen. JavaScript is enabled because the embedded player needs it.
 */
package com.dravimex.app.ui.videoplayer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dravimex.app.R;

import app.ui.DelayedActionRunnable;

/**
 * Plays the YouTube video whose id comes in extra "videoID" (a live channel's source) full screen
 * in youTubeWebView.
 */
public final class YoutubePlayerActivity extends AppCompatActivity {
    /** System UI visibility before the player hides the bars (none set). */
    public static final int DEFAULT_FLAG = 0;
    public WebView youTubeWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        youTubeWebView = findViewById(R.id.youTubeWebView);
        youTubeWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView load page navigations itself instead of handing
        // them to a browser app.
        youTubeWebView.setWebViewClient(new WebViewClient());
        String videoId = getIntent().getStringExtra("videoID");
        // A missing extra gives the text "null" as the id, because string concatenation turns a
        // null reference into that word.
        youTubeWebView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1");
        onControlClick();
    }

    /** The player's control: goes (back) to full screen, hiding the status and navigation bars. */
    public void onControlClick() {
        // The runnable is run at once on the calling thread, not posted, so full screen is
        // requested inside onCreate.
        new DelayedActionRunnable(1, this).run();
    }
}
