/*
 * Decides, each time a detailed news item is opened, whether to show a full-screen interstitial
 * ad. A view counter kept in shared preferences is compared with a threshold from Firebase Remote
 * Config. Below the threshold the counter is raised by one; at or above it an ad is loaded and
 * shown as soon as it arrives. Only InterstitialAdCallback resets the counter to 0, once the ad is
 * on screen, so a failed load leaves it at the threshold and the next call tries again.
 */
package app.util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


public final class DetailedNewsAdHelper {
    public static void showDetailedNewsAd(Activity activity, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            PrefsStore prefsStore = new PrefsStore(activity);
            // Show an ad once enough views have been counted, otherwise count this view
            if (prefsStore.getInt("detailed_news_ad_interval", 0) >= remoteConfig.getLong("detailed_news_ad_interval")) {
                // With a threshold of 3 the first three calls raise the counter to 3 and the
                // fourth loads an ad; an unset key reads as 0, so every call loads one.
                Ref.ObjectRef<InterstitialAd> adRef = new Ref.ObjectRef<>();
                // The holder lets the anonymous callback keep the loaded ad, since a captured
                // local variable cannot be reassigned.
                InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        String message = error.getMessage();
                        if (message != null) {
                            Log.d("TAG", message);
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        adRef.element = ad;
                        // The content callback is attached before show so the counter reset
                        // happens when the ad appears.
                        ad.setFullScreenContentCallback(new InterstitialAdCallback(prefsStore));
                        InterstitialAd loaded = adRef.element;
                        Intrinsics.checkNotNull(loaded);
                        loaded.show(activity);
                    }
                };
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                InterstitialAd.load(activity, adUnitId, requestBuilder.build(), loadCallback);
            } else {
                prefsStore.setInt("detailed_news_ad_interval", prefsStore.getInt("detailed_news_ad_interval", 0) + 1);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so opening the news item never fails because
            // of the ad.
            e.printStackTrace();
        }
    }
}
