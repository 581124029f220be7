// Facade for kotlin.ResultKt under the name the first commit's coroutines call:
// e is throwOnFailure.
package f8;

import kotlin.ResultKt;

public final class x0_2 {
    private x0_2() {
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
