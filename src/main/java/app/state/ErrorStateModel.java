package app.state;

import android.view.View;

/**
 * What the notifications page's empty state shows: an image, a message and a button with its
 * click listener.
 */
public final class ErrorStateModel {
    public int imageRes;
    public String message;
    public String buttonText;
    public View.OnClickListener buttonClickListener;
}
