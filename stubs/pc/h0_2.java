// Facade for kotlinx.coroutines.Dispatchers under the name the first commit's code reads:
// b is the IO dispatcher, a the default one.
package pc;

import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    /** The default dispatcher, read under the name the cricket page reads. */
    public static final vc.c_2 a = new vc.c_2(Dispatchers.getDefault());
    public static final zb.f_2 b = new zb.f_2(Dispatchers.getIO());

    private h0_2() {
    }
}
