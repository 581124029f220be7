// Facade for kotlin.jvm.internal.FunctionAdapter under the name app.galraren's observer implements.
package hc;

import app.util.function.Function1;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    Function1 getFunctionDelegate();
}
