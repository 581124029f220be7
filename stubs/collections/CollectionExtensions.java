// Facade for kotlin.collections.CollectionsKt.toCollection(ArrayList) under the name the detail
// screen calls: toArrayList gives a new ArrayList of the items.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
