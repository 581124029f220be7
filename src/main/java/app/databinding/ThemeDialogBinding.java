/*
 * Holds the cancel and OK buttons, the system-default radio button and the theme radio group of
 * the theme dialog. It binds no variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ThemeDialogBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialRadioButton systemDefaultRadio;

  @NonNull
  public final RadioGroup radioGroupTheme;

  static {
    NONE = 0;
  }

  public ThemeDialogBinding(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton okButton, MaterialRadioButton systemDefaultRadio,
      RadioGroup radioGroupTheme) {
    // 0: no local observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.systemDefaultRadio = systemDefaultRadio;
    this.radioGroupTheme = radioGroupTheme;
  }
}
