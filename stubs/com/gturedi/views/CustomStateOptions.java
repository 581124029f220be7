// Stand-in for com.gturedi.views.CustomStateOptions (com.github.gturedi:stateful-layout, served only by
// JitPack): what StatefulLayout.showCustom shows.
package com.gturedi.views;

import android.view.View;

public class CustomStateOptions {
    private int imageRes;
    private String message;
    private String buttonText;
    private View.OnClickListener clickListener;

    public CustomStateOptions image(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public CustomStateOptions message(String message) {
        this.message = message;
        return this;
    }

    public CustomStateOptions buttonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public CustomStateOptions buttonClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
