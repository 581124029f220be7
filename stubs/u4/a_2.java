// Stand-in for Google Mobile Ads' AdError under the name the first commit's ad callbacks use:
// a is the code, b the message, c the domain.
package u4;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
