/*
 * Lets ViewModelProvider create LiveTvViewModel with the repository passed in at construction.
 */
package app.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

/**
 * Builds LiveTvViewModel on the given repository.
 */
public final class LiveTvViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public LiveTvViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LiveTvViewModel.class)) {
            return (T) new LiveTvViewModel(repository);
        }
        // A request for any class unrelated to LiveTvViewModel ends in this exception.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
