/*
 * Lets ViewModelProvider build a MoreAppsViewModel with a MainRepository passed to its
 * constructor.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

public final class MoreAppsViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public MoreAppsViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts MoreAppsViewModel itself or any of its supertypes, such as
        // ViewModel. Any other class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(MoreAppsViewModel.class)) {
            return (T) new MoreAppsViewModel(this.repository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
