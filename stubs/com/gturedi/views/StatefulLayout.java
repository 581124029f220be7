// Stand-in for com.gturedi.views.StatefulLayout (com.github.gturedi:stateful-layout, served only by
// JitPack): a FrameLayout that shows either its own children (content), a progress indicator (loading)
// or a custom state made of an image, a message and a button.
package com.gturedi.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends FrameLayout {
    private LinearLayout stateLayout;
    private ProgressBar progress;
    private ImageView image;
    private TextView message;
    private Button button;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStateLayout();
    }

    private void ensureStateLayout() {
        if (stateLayout != null) {
            return;
        }
        Context context = getContext();
        stateLayout = new LinearLayout(context);
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        image = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        button = new Button(context);
        stateLayout.addView(progress);
        stateLayout.addView(image);
        stateLayout.addView(message);
        stateLayout.addView(button);
        stateLayout.setVisibility(GONE);
        addView(stateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        ensureStateLayout();
        stateLayout.setVisibility(GONE);
        setContentVisibility(VISIBLE);
    }

    public void showLoading() {
        showState(true, 0, null, null, null);
    }

    public void showCustom(CustomStateOptions options) {
        showState(false, options.getImageRes(), options.getMessage(), options.getButtonText(),
                options.getClickListener());
    }

    /** showCustom with the app's error state holder. */
    public void showCustom(app.widget.ErrorStateModel state) {
        showState(false, state.iconRes, state.message, state.buttonText, state.onButtonClick);
    }

    private void showState(boolean loading, int imageRes, String text, String buttonText,
            OnClickListener listener) {
        ensureStateLayout();
        setContentVisibility(GONE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        image.setVisibility(imageRes != 0 ? VISIBLE : GONE);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        message.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        message.setText(text);
        button.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
        button.setText(buttonText);
        button.setOnClickListener(listener);
        stateLayout.setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateLayout) {
                child.setVisibility(visibility);
            }
        }
    }
}
