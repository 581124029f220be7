/*
 * Lets an Iterable be used where a Kotlin Sequence is expected; nothing is copied, so changes to
 * the Iterable show on the next iteration.
 */
package collections;

import java.util.Iterator;

/**
 * Each iterator() call delegates afresh to the wrapped Iterable.
 */
public final class IterableSequence implements kotlin.sequences.Sequence<Object> {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
