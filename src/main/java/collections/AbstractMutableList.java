/*
 * Bridges Kotlin-style members to java.util.List: size() and remove(int) are final and forward to
 * the abstract getSize and removeAt that subclasses write.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractMutableList<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {
    public abstract int getSize();

    @Override 
    public final E remove(int i) {
        return removeAt(i);
    }

    public abstract E removeAt(int i);

    @Override
    public final int size() {
        return getSize();
    }
}
