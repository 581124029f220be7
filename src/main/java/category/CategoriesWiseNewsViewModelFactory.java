/*
 * ViewModelProvider calls create with the requested class; the factory hands its stored repository
 * to the one view model it knows and refuses every other class.
 */
package category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

/** Builds the cricket pages' view model. */
public class CategoriesWiseNewsViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository mainRepository;

    public CategoriesWiseNewsViewModelFactory(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is also true when a supertype such as ViewModel is requested, and that
        // request still gets the cricket view model.
        if (modelClass.isAssignableFrom(CategoriesWiseNewsViewModel.class)) {
            return (T) new CategoriesWiseNewsViewModel(mainRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
