// Facade for kotlin.collections.CollectionsKt.toMutableList under the name the first commit's
// list screens call: copyOf gives a new ArrayList of the items.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
