package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;

public final class MoreAppsViewModelFactory implements ViewModelProvider.Factory {
    public final s_2 repository;

    public MoreAppsViewModelFactory(s_2 repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts MoreAppsViewModel or any supertype of it; every other requested
        // class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(MoreAppsViewModel.class)) {
            return (T) new MoreAppsViewModel(this.repository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
