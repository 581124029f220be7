// Facade for kotlinx.coroutines.Dispatchers under the name the first commit's code reads:
// b is the IO dispatcher.
package pc;

import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final zb.f_2 b = new zb.f_2(Dispatchers.getIO());

    private h0_2() {
    }
}
