package braberex;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;
import com.dravimex.app.repository.MainRepository;

/**
 * Creates only CategoriesWiseNewsViewModel, or a class it can be assigned to, and passes it the
 * shared repository.
 */
public class CategoriesWiseNewsViewModelFactory implements l0_2.b_2 {

    public final MainRepository mainRepository;

    public CategoriesWiseNewsViewModelFactory(MainRepository mainRepository) {
        this.mainRepository=mainRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends j0_2> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CategoriesWiseNewsViewModel.class)) {
            return (T) new CategoriesWiseNewsViewModel(mainRepository);
        }
        // Any other requested class fails here.
        throw new IllegalArgumentException("ViewModel Not Found");
    }

    @Override
    public j0_2 b(Class modelClass, l1.c_2 extras) {
        return m0_2.d(this, modelClass, extras);
    }
}
