// Facade for kotlin.jvm.internal.FunctionAdapter under the name the district screen's observer
// implements: getFunction() = getFunctionDelegate().
package internal;

import app.util.function.UnaryFunction;

public interface FunctionHolder extends kotlin.jvm.internal.FunctionAdapter {
    UnaryFunction getFunction();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
