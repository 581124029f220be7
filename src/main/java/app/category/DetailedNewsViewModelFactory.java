/*
 * One factory serves two view models. The notification model reads the database itself through a
 * Context, and DetailedNewsViewModel receives the stored repository.
 */
package app.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

import app.news.detail.DetailedNewsViewModel;

/**
 * Builds the detail screen's view models: NotificationViewModel and DetailedNewsViewModel.
 */
public final class DetailedNewsViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public DetailedNewsViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This check runs first and isAssignableFrom also accepts supertypes, so a request for
        // plain ViewModel gets a NotificationViewModel.
        if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel();
        }
        if (modelClass.isAssignableFrom(DetailedNewsViewModel.class)) {
            return (T) new DetailedNewsViewModel(repository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
