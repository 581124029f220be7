/*
 * Only kind 3 acts: it casts the target to FeedbackFragment and its binding to FeedbackBinding,
 * then calls onClickCallback with 1. Other kinds ignore the click, and a target of another type
 * throws ClassCastException.
 */
package app.ui;

import android.view.View;

import app.databinding.FeedbackBinding;
import app.settings.FeedbackFragment;

/**
 * Click listener shared by kind. Kind 3 is the feedback form's submit button (FeedbackFragment
 * target): it submits the form the same way as the binding's own callback, which it replaces when
 * the screen starts again.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((FeedbackBinding) ((FeedbackFragment) target).getBinding()).onClickCallback(1);
        }
    }
}
