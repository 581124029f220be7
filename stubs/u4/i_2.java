// Stand-in for Google Mobile Ads' LoadAdError under the name the first commit's ad helper uses
// (b is the message, from AdError).
package u4;

public final class i_2 extends a_2 {
    public i_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
