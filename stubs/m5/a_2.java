// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not on Maven Central) under
// the name the first commit's ad helper calls: b is load, c setFullScreenContentCallback, d show.
// Plain: no ad is ever served, so a load always reports "No fill." and nothing is shown.
package m5;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

public abstract class a_2 {

    public static void b(Context context, String adUnitId, u4.e_2 request, b_2 loadCallback) {
        loadCallback.d(new u4.i_2(3, "No fill.", "com.google.android.gms.ads"));
    }

    public abstract void c(c_2 fullScreenContentCallback);

    public abstract void d(Activity activity, aa.h_2 listener);
}
