package app.widget;

import android.view.View;

import java.io.Serializable;

/**
 * Public mutable holder; any field left unset keeps its Java default of null, 0 or false.
 */
public final class ErrorStateModel implements Serializable {
   public int iconRes;
   public String message;
   public String buttonText;
   public View.OnClickListener onButtonClick;
   public boolean showButton;
}
