/*
 * Gives a capacity hint for building a collection from an Iterable: the exact size when it is
 * known, otherwise a fixed guess.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class IterablesKt {
    public static final int collectionSizeOrDefault(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Non-Collection iterables report 10 instead of being counted.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    protected IterablesKt() {
    }
}
