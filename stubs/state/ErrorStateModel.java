// Facade for com.gturedi.views.CustomStateOptions under the name and fields the news lists fill
// (image or iconRes, message, buttonText or actionText, clickListener or actionListener), shown
// through StatefulLayout.showError / b.
package state;

import android.view.View;

import com.gturedi.views.CustomStateOptions;

public final class ErrorStateModel {
    public int iconRes;
    public int image;
    public String message;
    public String actionText;
    public String buttonText;
    public View.OnClickListener actionListener;
    public View.OnClickListener clickListener;

    public CustomStateOptions options() {
        return new CustomStateOptions().image(iconRes != 0 ? iconRes : image).message(message)
                .buttonText(actionText != null ? actionText : buttonText)
                .buttonClickListener(actionListener != null ? actionListener : clickListener);
    }
}
