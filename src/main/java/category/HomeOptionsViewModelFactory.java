/*
 * Used by HomeOptionsFragment.onCreate with a freshly built repository; a request for any class
 * the check rejects ends in IllegalArgumentException rather than a null view model.
 */
package category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

import app.category.HomeOptionsViewModel;

/**
 * Builds HomeOptionsViewModel on the given repository.
 */
public final class HomeOptionsViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public HomeOptionsViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HomeOptionsViewModel.class)) {
            // The unchecked cast holds because the check above allows only HomeOptionsViewModel or
            // one of its supertypes as T.
            return (T) new HomeOptionsViewModel(repository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
