// Facade for kotlin.jvm.internal.Intrinsics under the name the first commit's code calls:
// f is checkNotNullParameter.
package hc;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
