/*
 * Reacts to the lifecycle of a shown interstitial ad: dismissal and show failures are only logged,
 * while a successful show clears the shared view counter that DetailedNewsAdHelper compares with
 * its threshold.
 */
package app.util;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final PrefsStore prefs;

    public InterstitialAdCallback(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show leaves the counter as it is, so the next detailed view tries again.
        Log.d("TAG", "Ad showed failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Restart the counter of views between ads
        this.prefs.setInt("detailed_news_ad_interval", 0);
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
