package xb;

import java.util.Iterator;

/**
 * Each iterator() call delegates afresh to the wrapped Iterable.
 */
public final class l_2 implements kotlin.sequences.Sequence<Object> {
    public final Iterable a;

    public l_2(Iterable iterable) {
        this.a = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.a.iterator();
    }
}
