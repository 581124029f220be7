// Appends one element as kotlin's joinTo does (b), under the name xb/h_2 calls.
package c3;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class z_2 {
    public static void b(StringBuilder builder, Object element, Function1 transform) {
        StringsKt.appendElement(builder, element, transform);
    }
}
