package app.galderel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;
import com.dravimex.app.repository.MainRepository;

import extras.ViewModelCreationExtras;

public final class ViewModelFactory implements l0_2.b_2 {

  public final MainRepository repository;

  public ViewModelFactory(MainRepository repository) {
    this.repository = repository;
  }

  @Override
  public final <T extends j0_2> T a(Class<T> modelClass) {
    // Accepts GaldeRelInHomeViewModel or any supertype of it. Any other class throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(GaldeRelInHomeViewModel.class)) {
      return (T) new GaldeRelInHomeViewModel(this.repository);
    }
    throw new IllegalArgumentException("ViewModel Not Found");
  }

  @Override
  public final j0_2 b(Class modelClass, ViewModelCreationExtras extras) {
    return m0_2.d(this, modelClass, extras);
  }
}
