// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, served only by Google's Maven):
// a request that carries nothing, for the AdView stand-in.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
