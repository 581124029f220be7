// Facade for kotlin.collections.CollectionsKt under the name the first commit's view models call:
// h is getLastIndex.
package androidx.activity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int h(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
