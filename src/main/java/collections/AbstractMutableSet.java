/*
 * Mutable Set base on AbstractSet; subclasses still supply iterator(), and size() is final, so the
 * count can come only from getSize.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractMutableSet<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMutableSet {
    /**
     * size() always delegates to getSize, which subclasses supply.
     */
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
