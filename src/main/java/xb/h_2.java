package xb;

import c3.z_2;

import hc.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public static final void v(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        Intrinsics.f(objArr, "<this>");
        Intrinsics.f(objArr2, "destination");
        // Copies objArr[i2, i3) into objArr2 starting at i; e.g. i2=2, i3=5 copies three elements.
        System.arraycopy(objArr, i2, objArr2, i, ((Integer) (Comparable) Integer.valueOf(i3 - i2)).intValue());
    }

    public static String w(Object[] objArr) throws IOException {
        StringBuilder sb = new StringBuilder();
        // No prefix or suffix, so an empty array yields an empty string.
        Appendable append = sb.append((CharSequence) "");
        int i = 0;
        for (Object obj : objArr) {
            i++;
            if (i > 1) {
                // The separator goes before every element except the first.
                append.append((CharSequence) ", ");
            }
            z_2.b(sb, obj, null);
        }
        append.append((CharSequence) "");
        String sb2 = append.toString();
        Intrinsics.e(sb2, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return sb2;
    }

    public static final <T> List<T> x(T[] tArr) {
        int length = tArr.length;
        if (length == 0) {
            // An empty array returns the shared o_2.t instead of a new list.
            return kotlin.collections.EmptyList.INSTANCE;
        }
        if (length != 1) {
            // Two or more elements are copied into a new ArrayList.
            return new ArrayList(java.util.Arrays.asList(tArr));
        }
        return kotlin.collections.CollectionsKt.listOf(tArr[0]);
    }
}
