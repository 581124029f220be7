package xb;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class i_2 {
    public static final int u(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Non-Collection iterables report 10 instead of being counted.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    protected i_2() {
    }
}
