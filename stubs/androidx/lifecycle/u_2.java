// Facade for androidx.lifecycle.Observer under the name the first commit's observers implement:
// c is onChanged.
package androidx.lifecycle;

public interface u_2 extends Observer<Object> {
    void c(Object value);

    @Override
    default void onChanged(Object value) {
        c(value);
    }
}
