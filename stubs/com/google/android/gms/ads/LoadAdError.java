// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, served only by Google's Maven):
// the AdError of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
