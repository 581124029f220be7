/*
 * Base for end-icon behaviours. A subclass must give an icon resource and a content description,
 * and may override hooks that by default do nothing, return null or return false. A delegate that
 * overrides nothing therefore has no click action and is neither checkable nor showing a password.
 * refreshIconState asks the layout to redraw its end icon from the delegate's current state.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of a text field's end-icon delegates: which icon the field shows at its end, what a click on
 * it does, and how the icon follows the attached EditText.
 */
public abstract class IconDelegate {

    public final TextInputLayout textInputLayout;

    public IconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void onInitialize() {
    }

    public abstract int getIconContentDescription();

    public abstract int getIconResId();

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void applyPasswordMask() {
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isPasswordShown() {
        return false;
    }

    public void hidePassword() {
    }

    /**
     * Redraws the end icon in the state its delegate now reports.
     */
    public final void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
