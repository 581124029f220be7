/*
 * Creates the feedback view model for ViewModelProvider. It accepts any requested class that
 * FeedbackViewModel can be assigned to, such as its parent or ViewModel itself, and throws
 * IllegalArgumentException for any other class.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


/** Builds the feedback form's view model, which needs nothing passed in. */
public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel();
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
