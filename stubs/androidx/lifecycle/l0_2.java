// Facade for androidx.lifecycle.ViewModelProvider under the name the first commit's fragments build it
// by and its factories implement: a is get; b_2 is its Factory, whose a is create(Class) and b is
// create(Class, CreationExtras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class l0_2 extends ViewModelProvider {
    public l0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface b_2 extends ViewModelProvider.Factory {
        <T extends j0_2> T a(Class<T> modelClass);

        default j0_2 b(Class modelClass, l1.c_2 extras) {
            return m0_2.d(this, modelClass, extras);
        }

        default j0_2 b(Class modelClass, extras.ViewModelCreationExtras extras) {
            return m0_2.d(this, modelClass, extras);
        }

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return (T) b(modelClass, new l1.c_2(extras));
        }
    }
}
