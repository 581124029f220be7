// Facade for kotlin.jvm.internal.FunctionAdapter under the name app.galraren's and app.news.ui's
// observers implement; each overrides one of getFunctionDelegate / a, the other hands on to it.
package hc;

import app.util.function.Function1;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    /** getFunctionDelegate under R8's name a (app.news.ui's observer overrides this one instead). */
    default Function1 a() {
        return getFunctionDelegate();
    }

    @Override
    default Function1 getFunctionDelegate() {
        return a();
    }
}
