// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not on Maven Central).
// Plain: initialising records that it ran and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Only sets the flag; the library's initialize also starts the SDK and its adapters.
        initialized = true;
    }
}
