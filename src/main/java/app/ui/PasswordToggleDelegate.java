/*
 * Supplies the end icon for password fields in a TextInputLayout: a checkable eye icon whose click
 * listener toggles masking on the attached EditText. The icon state is refreshed whenever the
 * delegate initializes or receives a new EditText. Whether the password is masked is read from
 * whether the field uses PasswordTransformationMethod.
 */
package app.ui;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravimex.app.R;

public final class PasswordToggleDelegate extends IconDelegate {

    public int iconResId = R.drawable.design_password_eye;

    public EditText editText;

    @Override
    public final void onInitialize() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    /**
     * Built once per delegate with kind 0, so MultiActionClickListener toggles this delegate's
     * field.
     */
    public final MultiActionClickListener iconClickListener = new MultiActionClickListener(0, this);

    @Override
    public final View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final void applyPasswordMask() {
        TextView editText = this.editText;
        // Masks only when the whole input type equals one of the four password variation
        // constants; any other type keeps its current transformation.
        if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            //apply password mask

            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    public PasswordToggleDelegate(final com.google.android.material.textfield.TextInputLayout textInputLayout, int drawableRes) {
        super(textInputLayout);
        // A drawableRes of 0 keeps the default eye drawable.
        if (drawableRes != 0) {
            this.iconResId = drawableRes;
        }
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }


    @Override
    public final boolean isPasswordShown() {
        // Counts as shown when no EditText is attached or when the field is not masked.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void hidePassword() {
        TextView editTextw = this.editText;
        if (editTextw != null) {
            editTextw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
