/*
 * Builds and manages the leading area of a TextInputLayout, a horizontal row holding a checkable
 * start icon followed by prefix text. The constructor reads the icon's tint, drawable,
 * description, checkability, minimum size and scale type, plus the prefix style and text, from the
 * layout's attributes. setStartIconVisible recomputes the prefix padding and then calls
 * updateVisibility. That method hides the whole row unless the icon or prefix is showing, and asks
 * the layout to refresh its placeholder drawables. Prefix padding is also recomputed on every
 * measure.
 */
package com.google.android.material.textfield;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dravimex.app.R;

import com.google.android.material.resources.MaterialResources;
import androidx.core.widget.TextViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import com.google.android.material.internal.ViewUtils;

@SuppressLint("ViewConstructor")
public final class StartIconContainer extends LinearLayout {

    public final TextInputLayout inputLayout;

    public final AppCompatTextView prefixTextView;

    public CharSequence prefixText;

    public boolean prefixEnabled;

    public final CheckableImageButton startIconView;

    public ImageView.ScaleType startIconScaleType;

    public ColorStateList startIconTintList;

    public PorterDuff.Mode startIconTintMode;

    public StartIconContainer(final TextInputLayout textInputLayout, final TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts hidden; updateVisibility later shows the row only if the icon or the prefix turns
        // out to be visible.
        setVisibility(GONE);

        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START)
        );

        // Inflated without being attached; it becomes the row's first child at the end of the
        // constructor.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        IconHelper.setCompatRippleBackgroundIfNeeded(startIconView);

        prefixTextView = new AppCompatTextView(getContext(), null);

        // At font scales of 1.3 or more the icon's end margin is set to zero.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) startIconView.getLayoutParams();
            MarginLayoutParamsCompat.setMarginEnd(layoutParams, 0);
        }

        // The long-click field is still null at this point, so both click listeners are cleared
        // before the attributes are applied.
        OnLongClickListener longClickListener = startIconLongClickListener;
        IconHelper.setIconOnClickListener(startIconView, null, longClickListener);
        startIconLongClickListener = null;

        IconHelper.setIconOnLongClickListener(startIconView, null);
        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), attributes, R.styleable.TextInputLayout_startIconTint);
        }

        if (attributes.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            startIconTintMode = ViewUtils.parseTintMode(attributes.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }

        if (attributes.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription = attributes.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // Compared by reference, so the description is reassigned only when a different
                // object is read.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }

            // Checkability defaults to true and is set only when a start icon drawable is given.
            startIconView.setCheckable(attributes.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        // The minimum size defaults to the material minimum touch target and a negative value
        // throws. Because startIconMinSize starts at 0, a size of 0 leaves the icon's minimum
        // dimensions untouched.
        int iconSize = attributes.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        } else {
            if (iconSize != startIconMinSize) {
                startIconMinSize = iconSize;
                startIconView.setMinimumWidth(iconSize);
                startIconView.setMinimumHeight(iconSize);
            }

            if (attributes.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
                startIconScaleType = IconHelper.convertScaleType(attributes.getInt(R.styleable.TextInputLayout_startIconScaleType, -1));
                startIconView.setScaleType(startIconScaleType);
            }

            prefixTextView.setVisibility(GONE);
            prefixTextView.setId(R.id.textinput_prefix_text);
            prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            // A polite live region lets accessibility services announce prefix changes without
            // interrupting.
            ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
            TextViewCompat.setTextAppearance(prefixTextView, attributes.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
            if (attributes.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
                prefixTextView.setTextColor(attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
            }

            CharSequence prefixText = attributes.getText(R.styleable.TextInputLayout_prefixText);
            // Only non-empty text is stored in the field, so an empty or missing prefix stays null
            // and never makes the prefix visible, though the view still receives the raw text
            // below.
            if (!TextUtils.isEmpty(prefixText)) {
                this.prefixText = prefixText;
            }

            prefixTextView.setText(prefixText);
            updateVisibility();
            addView(startIconView);
            addView(prefixTextView);
        }
    }

    public OnLongClickListener startIconLongClickListener;

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown and given its drawable state. Null hides the icon,
        // removes its click and long-click listeners, and clears any content description.
        if (drawable != null) {
            IconHelper.applyIconTint(inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            
            OnLongClickListener longClickListener = startIconLongClickListener;
            IconHelper.setIconOnClickListener(startIconView, null, longClickListener);
            startIconLongClickListener = null;

            IconHelper.setIconOnLongClickListener(startIconView, null);
            
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }

    }

    public int startIconMinSize;

    public final void setStartIconVisible(boolean visible) {
        int currentStartIconVisibility = startIconView.getVisibility();
        boolean isVisible = (currentStartIconVisibility == View.VISIBLE);
        // Acts only on a real change. The prefix padding depends on icon visibility, so it is
        // recomputed before the row's own visibility.
        if (isVisible != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        // Skipped until the layout has an EditText, since every value here is taken from it.
        if (inputLayout.editText != null) {
            // With the icon showing, the prefix needs no start padding; without it, the prefix
            // takes the EditText's start padding so it lines up with typed text. Top and bottom
            // padding copy the field's compound padding for the same vertical alignment.
            int paddingStart = startIconView.getVisibility() == View.VISIBLE ? 0 : ViewCompat.getPaddingStart(inputLayout.editText);

            int paddingTop = inputLayout.editText.getCompoundPaddingTop();

            int paddingEnd = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);

            int paddingBottom = inputLayout.editText.getCompoundPaddingBottom();

            ViewCompat.setPaddingRelative(prefixTextView, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    public final void updateVisibility() {
        AppCompatTextView prefixTextView = this.prefixTextView;
        int prefixTextVisibility;
        // A true prefixEnabled hides the prefix; the prefix shows only when it has non-null text
        // and prefixEnabled is false.
        if (this.prefixText != null && !prefixEnabled) {
            prefixTextVisibility = VISIBLE;
        } else {
            prefixTextVisibility = GONE;
        }

        // The row shows if either child is visible. For example, an icon that is gone with a
        // visible prefix keeps the row visible, while both hidden make the row GONE.
        if (!(startIconView.getVisibility() != View.VISIBLE && prefixTextVisibility != VISIBLE)) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        prefixTextView.setVisibility(prefixTextVisibility);
        inputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs again after each measure, so prefix padding follows later changes to the EditText's
        // padding.
        updatePrefixPadding();
    }
}
