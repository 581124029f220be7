/*
 * Factory that lets ViewModelProvider build a LanguageViewModel with the repository passed here.
 * Any other requested class is rejected with IllegalArgumentException.
 */
package app.language;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravimex.app.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModelFactory implements ViewModelProvider.Factory {
  public final MainRepository repository;
  public LanguageViewModelFactory(MainRepository repository) {
    this.repository = repository;
  }
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // isAssignableFrom also accepts ViewModel itself, or any other supertype of LanguageViewModel,
    // as modelClass.
    if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
      return (T) new LanguageViewModel(repository);
    }
    throw new IllegalArgumentException("ViewModel Not Found");
  }
}
