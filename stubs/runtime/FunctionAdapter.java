// Facade for kotlin.jvm.internal.FunctionAdapter under the package name braberex.FunctionObserver
// implements.
package runtime;

import functions.Function1;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    Function1 getFunctionDelegate();
}
