/*
 * Lets ViewModelProvider create BookmarkNewsViewModel with the repository given at construction.
 * Each create call builds a new instance.
 */
package app.bookmark;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

/**
 * Builds BookmarkNewsViewModel on the given repository.
 */
public final class BookmarkNewsViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public BookmarkNewsViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a supertype request such as ViewModel itself. Any
        // unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(BookmarkNewsViewModel.class)) {
            return (T) new BookmarkNewsViewModel(repository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
