// Facade for kotlin.collections.CollectionsKt under R8's name xb.m_2 that the picker sheets call:
// J(collection) = toMutableList, a new ArrayList of the collection's elements.
package xb;

import java.util.ArrayList;
import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList J(Collection collection) {
        return new ArrayList(collection);
    }
}
