/*
 * Creates the rates view model with the repository it was given, for use by a ViewModelProvider.
 * The two-argument create ignores its extras and delegates to the one-argument form, so both paths
 * behave alike.
 */
package app.galraren;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class GalraRenViewModelFactory implements ViewModelProvider.Factory {

    public final MainRepository repository;

    public GalraRenViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class clazz) {

        Intrinsics.checkNotNullParameter(clazz, "modelClass");

        // Accepts GalraRenViewModel or any supertype, so create(ViewModel.class) also returns a
        // GalraRenViewModel; any other class throws.
        if (clazz.isAssignableFrom(GalraRenViewModel.class)) {

            // Each call builds a new instance; reuse across calls is left to the provider's store.
            GalraRenViewModel viewModel = new GalraRenViewModel(this.repository);
            return viewModel;

        } else

            throw new IllegalArgumentException("ViewModel Not Found");
    }

    @Override
    public ViewModel create(Class clazz, CreationExtras extras) {
        return create(clazz);
    }

}
