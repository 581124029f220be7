/*
 * Static array helpers: a range copy on System.arraycopy, a comma-joined string of every element,
 * and a list conversion that picks the cheapest list for zero, one or more elements.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArraysKt {
    /**
     * Offsets come first and both arrays last; a null array fails its check before any copying,
     * and out-of-range indexes throw from arraycopy.
     */
    public static final void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] objArr, Object[] destination) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Copies objArr[startIndex, endIndex) into destination starting at destinationOffset; e.g.
        // startIndex=2, endIndex=5 copies three elements.
        System.arraycopy(objArr, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Each element is written by StringsKt.appendElement with no transform; e.g. {1, 2} gives "1,
     * 2".
     */
    public static String joinToString(Object[] objArr) throws IOException {
        StringBuilder sb = new StringBuilder();
        // No prefix or suffix, so an empty array yields an empty string.
        Appendable append = sb.append("");
        int i = 0;
        for (Object obj : objArr) {
            i++;
            if (i > 1) {
                // The separator goes before every element except the first.
                append.append(", ");
            }
            StringsKt.appendElement(sb, obj, null);
        }
        append.append("");
        String joined = append.toString();
        // The message text is used only if toString returned null.
        Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return joined;
    }

    /**
     * Mutability depends on length: zero and one element give read-only lists, while two or more
     * give a new ArrayList that can be changed without touching the array.
     */
    public static final <T> List<T> toList(T[] tArr) {
        int length = tArr.length;
        if (length == 0) {
            // An empty array returns the shared EmptyList instead of a new list.
            return kotlin.collections.EmptyList.INSTANCE;
        }
        if (length != 1) {
            // Two or more elements are copied into a new ArrayList.
            return new ArrayList(java.util.Arrays.asList(tArr));
        }
        return kotlin.collections.CollectionsKt.listOf(tArr[0]);
    }
}
