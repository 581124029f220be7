// Facade for kotlin.jvm.internal.Ref.ObjectRef (a final class) under the name the first commit's
// ad helper uses: t is element.
package hc;

public final class q_2<T> {
    public T t;
}
