package xb;

import hc.Intrinsics;

import java.util.Collection;

public class i_2 {
    public static final int u(Iterable iterable) {
        Intrinsics.f(iterable, "<this>");
        // Non-Collection iterables report 10 instead of being counted.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    protected i_2() {
    }
}
