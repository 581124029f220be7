package app.util;

import android.util.Log;

import androidx.activity.result.c_2;

import u4.a_2;

/**
 * Logs the fullscreen ad events. Only the shown event changes state, by resetting the stored
 * counter that paces ads.
 */
public final class InterstitialAdCallback extends c_2 {
    public final PrefsStore prefs;

    public InterstitialAdCallback(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void c() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void e(a_2 error) {
        Log.d("TAG", "Ad showed failed to show.");
    }

    @Override
    public final void g() {
        // Restart the counter of views between ads
        this.prefs.setInt("detailed_news_ad_interval", 0);
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
