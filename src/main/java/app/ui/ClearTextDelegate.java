/*
 * Gives a text field's end icon the clear icon and its description and animates that icon in and
 * out. The constructor finds the icon view once, so the layout must already contain
 * text_input_end_icon. setEditText only stores the field. animateIcon drives the icon view's alpha
 * and visibility, and when showing also runs a scale listener.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.dravimex.app.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * End-icon delegate of a clear-text icon: the icon clears the attached EditText, and it scales and
 * fades in when shown and fades out when hidden.
 */
public class ClearTextDelegate extends IconDelegate {

    public EditText editText;

    public final CheckableImageButton iconView;

    public ClearTextDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.iconView = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    @Override
    public int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public int getIconResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Showing scales the icon up from 0.8 while it fades in; hiding fades it out and then removes it.
     */
    public final void animateIcon(boolean show) {
        // A single animator covers both directions: 0 to 1 when showing and 1 to 0 when hiding.
        ValueAnimator fade = ValueAnimator.ofFloat(show ? 0.0F : 1.0F, show ? 1.0F : 0.0F);
        fade.addUpdateListener(animator -> iconView.setAlpha((Float) animator.getAnimatedValue()));
        if (show) {
            // Made visible before fading in, since a GONE view would not show the fade at all.
            iconView.setVisibility(View.VISIBLE);
            ValueAnimator scale = ValueAnimator.ofFloat(0.8F, 1.0F);
            scale.addUpdateListener(new CheckScaleUpdateListener(this));
            scale.start();
        } else {
            // GONE is set only when the fade ends, so the fade-out stays visible while it runs.
            fade.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    iconView.setVisibility(View.GONE);
                }
            });
        }
        // Started last, after the end listener is attached, so the hide step cannot miss
        // onAnimationEnd.
        fade.start();
    }
}
