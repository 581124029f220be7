// Facade for kotlin.jvm.internal.FunctionAdapter under the name app/home's observers implement.
package app.util.runtime;

import app.util.function.UnaryFunction;

public interface FunctionDelegateHolder extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    UnaryFunction getFunctionDelegate();
}
