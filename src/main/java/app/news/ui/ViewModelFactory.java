package app.news.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.s_2;

import hc.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final s_2 repository;

    public ViewModelFactory(s_2 paperWiseRepository) {
        this.repository = paperWiseRepository;
    }

    @Override
    public <T extends ViewModel> T a(Class<T> cls) {
        Intrinsics.f(cls, "modelClass");

        // Only PaperWiseNewsViewModel or a supertype of it can be built; any other class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(PaperWiseNewsViewModel.class)) {
            return (T) new PaperWiseNewsViewModel(repository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }

    @Override
    public ViewModel b(Class cls, l1.c_2 extras) {
        return m0_2.d(this, cls, extras);
    }
}
