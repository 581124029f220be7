// Stand-in for Google Mobile Ads' FullScreenContentCallback under the name the first commit's ad
// callback extends: c is onAdDismissedFullScreenContent, e onAdFailedToShowFullScreenContent,
// g onAdShowedFullScreenContent.
package androidx.activity.result;

public abstract class c_2 {

    public void c() {
    }

    public void e(u4.a_2 error) {
    }

    public void g() {
    }
}
