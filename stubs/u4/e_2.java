// Facade for com.google.android.gms.ads.AdRequest under the name the first commit's rates screen
// builds: new e_2(new e_2.a_2()) is new AdRequest.Builder().build().
package u4;

import com.google.android.gms.ads.AdRequest;

public final class e_2 extends AdRequest {
    public e_2(a_2 builder) {
    }

    public static final class a_2 extends AdRequest.Builder {
    }
}
