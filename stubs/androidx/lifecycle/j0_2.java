// Facade for androidx.lifecycle.ViewModel under the name the first commit's view models extend:
// c is onCleared.
package androidx.lifecycle;

public abstract class j0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        c();
    }

    public void c() {
    }
}
