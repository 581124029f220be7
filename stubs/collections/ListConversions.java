// Facade for kotlin.collections.CollectionsKt under the name app.galderel's list observer calls.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
