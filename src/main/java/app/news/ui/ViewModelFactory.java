/*
 * Builds the news view model with a given repository for ViewModelProvider; any other requested
 * class is rejected.
 */
package app.news.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final MainRepository repository;

    public ViewModelFactory(MainRepository paperWiseRepository) {
        this.repository = paperWiseRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");

        // Accepts the view model's own class and any supertype of it; for example, a request for
        // ViewModel.class also gets a PaperWiseNewsViewModel.
        if (cls.isAssignableFrom(PaperWiseNewsViewModel.class)) {
            return (T) new PaperWiseNewsViewModel(repository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
