/*
 * Base binding for the feedback screen's two buttons, with a FeedbackViewModel variable that
 * subclasses set through setViewModel. inflate builds the binding from the fragment_feedback
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import viewmodel.FeedbackViewModel;

public abstract class ChoiceButtonsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public FeedbackViewModel viewModel;

    public ChoiceButtonsBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton) {
        // Passes 2 as ViewDataBinding's local field count, where the other bindings here pass 0.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);

    public static ChoiceButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_feedback, root, attachToRoot, null);
    }
}
