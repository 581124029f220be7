package xb;

import java.util.AbstractList;
import java.util.List;

public abstract class d_2<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {
    public abstract int h();

    @Override 
    public final E remove(int i) {
        return i(i);
    }

    public abstract E i(int i);

    @Override
    public final int size() {
        return h();
    }
}
