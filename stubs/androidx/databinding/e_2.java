// Facade for androidx.databinding.InverseBindingListener (databinding-common) under the name the first
// commit's two-way bindings implement: a() is onChange().
package androidx.databinding;

public interface e_2 extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
