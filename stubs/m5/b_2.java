// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under the name the first commit's ad
// helper extends: d is onAdFailedToLoad, f onAdLoaded (given the m5.a_2 ad).
package m5;

public abstract class b_2 {

    public void d(u4.i_2 error) {
    }

    public void f(Object ad) {
    }
}
