// Facade for androidx.lifecycle.ViewModelProvider under the name the first commit's fragments
// build it by: a is get.
package androidx.lifecycle;

public class l0_2 extends ViewModelProvider {
    public l0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
