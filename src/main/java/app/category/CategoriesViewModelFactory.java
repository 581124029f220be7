/*
 * Lets ViewModelProvider create HomeNewsCategoryViewModel with the stored repository. Each call
 * returns a fresh instance, and the provider decides whether to reuse it.
 */
package app.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

/**
 * Builds HomeNewsCategoryViewModel on the given repository.
 */
public final class CategoriesViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public CategoriesViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HomeNewsCategoryViewModel.class)) {
            return (T) new HomeNewsCategoryViewModel(repository);
        }
        // Asking this factory for any other view model fails at run time.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
