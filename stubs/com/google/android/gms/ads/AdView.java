// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, served only by Google's Maven):
// a plain view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty: no ad is requested or drawn, unlike the library's AdView.
     */
    public void loadAd(AdRequest request) {
    }
}
