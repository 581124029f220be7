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

   // The same fields as Kotlin properties under the names the search screen sets: image, title,
   // listener.
   public int getImage() { return iconRes; }
   public void setImage(int image) { iconRes = image; }
   public String getTitle() { return message; }
   public void setTitle(String title) { message = title; }
   public View.OnClickListener getListener() { return onButtonClick; }
   public void setListener(View.OnClickListener listener) { onButtonClick = listener; }
}
