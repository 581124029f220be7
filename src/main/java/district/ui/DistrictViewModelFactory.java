/*
 * Lets ViewModelProvider build the district ViewModel with a constructor argument, the
 * MainRepository given here.
 */
package district.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

public final class DistrictViewModelFactory implements ViewModelProvider.Factory {
    public final MainRepository repository;

    public DistrictViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel.class, which still gets a
        // DistrictWiseNewsViewModel; any unrelated class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(DistrictWiseNewsViewModel.class)) {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return (T) new DistrictWiseNewsViewModel(repository);
    }
}
