// Facade for kotlin.jvm.internal.FunctionAdapter under the name the first commit's observer
// wrappers implement: a is getFunctionDelegate.
package hc;

import kotlin.Function;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
