// Facade for kotlin.Unit under the name the first commit's coroutines use: a is Unit.INSTANCE.
package wb;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
