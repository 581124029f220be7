// Stand-in for the listener the first commit's ad helper hands to the interstitial's show
// (Google Mobile Ads' OnUserEarnedRewardListener); it does nothing.
package aa;

public final class h_2 {
}
