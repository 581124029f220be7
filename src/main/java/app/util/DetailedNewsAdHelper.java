package app.util;

import aa.h_2;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import u4.i_2;

public final class DetailedNewsAdHelper {
    /**
     * Runs once per detailed news view. Any exception is printed and swallowed, so the caller
     * never sees a failure.
     */
    public static void showDetailedNewsAd(Activity activity, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            ga.b_2 remoteConfig = ga.b_2.b();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            PrefsStore prefsStore = new PrefsStore(activity);
            // Show an ad once enough views have been counted, otherwise count this view
            if (prefsStore.getInt("detailed_news_ad_interval", 0) >= remoteConfig.c("detailed_news_ad_interval")) {
                // The counter is not reset here. It goes back to 0 only when the ad is shown, so a
                // failed load tries again on the next view.
                Ref.ObjectRef<m5.a_2> adRef = new Ref.ObjectRef<>();
                m5.b_2 loadCallback = new m5.b_2() {

                    @Override
                    public void d(i_2 error) {
                        String message = error.b;
                        if (message != null) {
                            Log.d("TAG", message);
                        }
                    }

                    @Override
                    public void f(Object obj) {
                        m5.a_2 ad = (m5.a_2) obj;
                        adRef.element = ad;
                        // The callback is attached before show is called, so the reset happens
                        // when the ad appears.
                        ad.c(new InterstitialAdCallback(prefsStore));
                        Object loaded = adRef.element;
                        Intrinsics.checkNotNull(loaded);
                        ((m5.a_2) loaded).d(activity, new h_2());
                    }
                };
                u4.e_2.a_2 requestBuilder = new u4.e_2.a_2();
                m5.a_2.b(activity, adUnitId, new u4.e_2(requestBuilder), loadCallback);
            } else {
                // With a threshold of 3, the first three views raise the count from 0 to 3 and the
                // fourth view loads an ad.
                prefsStore.setInt("detailed_news_ad_interval", prefsStore.getInt("detailed_news_ad_interval", 0) + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
