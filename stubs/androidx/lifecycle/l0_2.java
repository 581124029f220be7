// Facade for androidx.lifecycle.ViewModelProvider under the name the first commit's factories
// implement: b_2 is its Factory, a is create(Class), b is create(Class, CreationExtras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class l0_2 {
    private l0_2() {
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
