/*
 * Creates ShareViewModel with no constructor arguments for any requested class it can be assigned
 * to, such as ViewModel itself. Any other class gets IllegalArgumentException.
 */
package app.news.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

/**
 * Builds ShareViewModel for the share sheet.
 */
public final class ShareViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public ShareViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ShareViewModel.class)) {
            return (T) new ShareViewModel();
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
