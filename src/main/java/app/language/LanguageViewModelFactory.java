package app.language;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import com.dravimex.app.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModelFactory implements l0_2.b_2 {
  public final MainRepository repository;
  /**
   * Every view model this factory builds shares this one repository.
   */
  public LanguageViewModelFactory(MainRepository repository) {
    this.repository = repository;
  }
  @Override
  public final <T extends j0_2> T a(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // Only LanguageViewModel or one of its supertypes can be built here. Any other class throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
      return (T) new LanguageViewModel(repository);
    }
    throw new IllegalArgumentException("ViewModel Not Found");
  }
  @Override
  public final j0_2 b(Class modelClass, l1.c_2 extras) {
    return m0_2.d(this, modelClass, extras);
  }
}
