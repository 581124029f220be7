/*
 * Builds GaldeRelInHomeViewModel with the repository passed to the constructor, for
 * ViewModelProvider, because the view model has no no-argument constructor.
 */
package app.galderel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.dravimex.app.repository.MainRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {

  public final MainRepository repository;

  public ViewModelFactory(MainRepository repository) {
    this.repository = repository;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // Accepts GaldeRelInHomeViewModel or any supertype of it. Any other class throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(GaldeRelInHomeViewModel.class)) {
      return (T) new GaldeRelInHomeViewModel(this.repository);
    }
    throw new IllegalArgumentException("ViewModel Not Found");
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    // The default implementation forwards to the one-argument create, so extras are not used.
    return ViewModelProvider.Factory.super.create(modelClass, extras);
  }
}
