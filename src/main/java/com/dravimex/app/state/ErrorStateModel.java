package com.dravimex.app.state;

import android.view.View;

/**
 * What the detail screen's error state shows: an image, a message and a button with its action.
 */
public final class ErrorStateModel {
    public int imageRes;
    public String message;
    public String buttonText;
    public View.OnClickListener action;
}
