// Facade for kotlin.jvm.internal.Intrinsics under the name the first commit's code calls:
// f is checkNotNullParameter, e checkNotNullExpressionValue, j throwUninitializedPropertyAccessException.
package hc;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
