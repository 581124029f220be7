package xb;

import java.util.AbstractSet;
import java.util.Set;

public abstract class e_2<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMutableSet {
    /**
     * size() always delegates to h, which subclasses supply.
     */
    public abstract int h();

    @Override
    public final int size() {
        return h();
    }
}
