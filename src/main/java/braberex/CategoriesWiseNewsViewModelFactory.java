/*
 * Builds CategoriesWiseNewsViewModel instances over the given MainRepository for a
 * ViewModelProvider. A requested class that is neither this view model nor one of its supertypes
 * is rejected with IllegalArgumentException.
 */
package braberex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.dravimex.app.repository.MainRepository;

public class CategoriesWiseNewsViewModelFactory implements ViewModelProvider.Factory {

    public final MainRepository mainRepository;

    public CategoriesWiseNewsViewModelFactory(MainRepository mainRepository) {
        this.mainRepository=mainRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CategoriesWiseNewsViewModel.class)) {
            return (T) new CategoriesWiseNewsViewModel(mainRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Defers to the interface default, which ignores the extras and calls the single-argument
        // create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
