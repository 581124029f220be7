// Facade for kotlin.jvm.internal.FunctionAdapter under the name app.galderel's observer
// implements: getFunction is getFunctionDelegate.
package runtime;

import app.util.function.UnaryFunction;
import kotlin.Function;

public interface FunctionWrapper extends kotlin.jvm.internal.FunctionAdapter {
    UnaryFunction getFunction();

    @Override
    default Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
