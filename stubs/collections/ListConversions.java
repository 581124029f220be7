// Facade for kotlin.collections.CollectionsKt under the name app.galderel's list observer calls.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListConversions {
    private ListConversions() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
