/*
 * Holds the drawing state of a MaterialCardView: a shaped background, a foreground shape, a ripple
 * masked by the same shape, and a checked icon layered over them. setShapeAppearance keeps these
 * shapes in step, and the wrap and inset methods size them around the card's elevation and corner
 * adjustments. setCheckedIconState shows or hides the icon either at once through its alpha or by
 * animating from the current progress. The checked layer is built lazily, and its icon slot is
 * later found by id.
 */
package com.google.android.material.card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import animation.AnimationUtils;

import app.view.ZeroPaddingInsetDrawable;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.R;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class CardHelper {

    public final MaterialCardView cardView;
    public Drawable foregroundDrawable;
    public final MaterialShapeDrawable backgroundDrawable;
    public final MaterialShapeDrawable foregroundShape;
    public MaterialShapeDrawable rippleMask;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public RippleDrawable rippleDrawable;
    public LayerDrawable checkedLayer;
    public boolean checkedAnimating;
    public ValueAnimator checkAnimator;
    /**
     * Used to turn a rounded corner radius into the inset needed to clear the curve: r × (1 − cos
     * 45°), about 0.293 × r.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));
    public int gravity;
    public int iconMargin;
    public float checkedAnimProgress;
    public final TimeInterpolator animInterpolator;
    public final int animDurationShort;
    public final int animDurationLong;
    public final Rect bounds;
    public int strokeWidth;

    public CardHelper(final MaterialCardView cardView, AttributeSet attrs) {
        this.bounds = new Rect();
        this.backgroundOverridden = false;
        this.checkedAnimProgress = 0.0F;
        this.cardView = cardView;
        this.backgroundDrawable = new MaterialShapeDrawable(cardView.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundDrawable.initializeElevationOverlay(cardView.getContext());
        this.backgroundDrawable.invalidateSelf();
        ShapeAppearanceModel shapeAppearanceModel = this.backgroundDrawable.getShapeAppearanceModel();
        shapeAppearanceModel.getClass();
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder();
        TypedArray cardViewAttr = cardView.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, R.attr.materialCardViewStyle, R.style.CardView);
        // The card's corner radius, when present, overrides all four corner sizes at once.
        if (cardViewAttr.hasValue(R.styleable.CardView_cardCornerRadius)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(cardViewAttr.getDimension(R.styleable.CardView_cardCornerRadius, 0.0F));
        }

        // Created before setShapeAppearance so the foreground receives the same shape; the ripple
        // mask is still null then and gets its shape when first built.
        this.foregroundShape = new MaterialShapeDrawable();
        this.setShapeAppearance(shapeAppearanceModelBuilder.build());
        this.animInterpolator = MotionUtils.resolveThemeInterpolator(cardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.linearInterpolator);
        this.animDurationShort = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
        this.animDurationLong = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
        cardViewAttr.recycle();
    }

    /**
     * Returns how far content must move in from a corner of the given size. Rounded corners give
     * size × (1 − cos 45°), so 8 gives about 2.34; cut corners give half the size, so 8 gives 4;
     * any other treatment gives 0.
     */
    public static float getCornerAdjustment(CornerTreatment cornerTreatment, float position) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) (position * (1.0D - COS_45_DEGREES));
        } else {
            return cornerTreatment instanceof CutCornerTreatment ? position / 2.0F : 0.0F;
        }
    }

    /**
     * Takes the largest adjustment over the four corners, pairing each corner's treatment with the
     * background's resolved size for that corner.
     */
    public final float getMaxCornerAdjustment() {
        ShapeAppearanceModel shapeAppearanceModelx = this.shapeAppearance;
        CornerTreatment topLeft = shapeAppearanceModelx.getTopLeftCorner();
        MaterialShapeDrawable background = this.backgroundDrawable;
        return Math.max(Math.max(getCornerAdjustment(topLeft, background.getTopLeftCornerResolvedSize()), getCornerAdjustment(shapeAppearanceModelx.getTopRightCorner(), background.getTopRightCornerResolvedSize())), Math.max(getCornerAdjustment(shapeAppearanceModelx.getBottomRightCorner(), background.getBottomRightCornerResolvedSize()), getCornerAdjustment(shapeAppearanceModelx.getBottomLeftCorner(), background.getBottomLeftCornerResolvedSize())));
    }

    public final LayerDrawable createCheckedLayer() {
        // The ripple and the layer are created once and reused; the ripple's mask shares the
        // current shape appearance.
        if (rippleDrawable == null) {
            rippleMask = new MaterialShapeDrawable(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
        }

        if (checkedLayer == null) {
            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, foregroundShape, checkedIcon});
            // Layer index 2, the checked icon, gets an id so setCheckedIcon can swap it later.
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    public final ZeroPaddingInsetDrawable wrapWithInsets(Drawable drawable) {
        int horizontalInset = 0;
        int verticalInset = 0;
        // Insets apply only with compat padding. Vertical uses 1.5 × max elevation plus any corner
        // adjustment, and horizontal uses the elevation plus the same adjustment. For example,
        // elevation 4 with no corner padding gives 6 vertical and 4 horizontal, rounded up.
        if (cardView.getUseCompatPadding()) {
            verticalInset = (int) Math.ceil(cardView.getMaxCardElevation() * 1.5F + (shouldApplyCornerPadding() ? getMaxCornerAdjustment() : 0.0F));
            horizontalInset = (int) Math.ceil(cardView.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerAdjustment() : 0.0F));
        }
        return new ZeroPaddingInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    public final void updateLayerInsets(int cardWidth, int cardHeight) {
        if (checkedLayer != null) {
            int horizontalInsetDifference = 0;
            int verticalInsetDifference = 0;
            if (cardView.getUseCompatPadding()) {
                // The values are doubled to cover both opposite sides, so elevation 4 gives 12
                // vertical and 8 horizontal.
                verticalInsetDifference = (int) Math.ceil(2.0F * (cardView.getMaxCardElevation() * 1.5F + (shouldApplyCornerPadding() ? getMaxCornerAdjustment() : 0.0F)));
                horizontalInsetDifference = (int) Math.ceil(2.0F * (cardView.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerAdjustment() : 0.0F)));
            }

            int rippleLeft;
            // 8388613 and 80 are the Gravity.END and Gravity.BOTTOM masks.
            if ((gravity & 8388613) == 8388613) {
                // With end gravity the left inset pushes the icon across the card. For example,
                // width 200, contentInset 16, stroke 2 and no compat padding give a left inset of
                // 182 and a right inset of 16.
                rippleLeft = cardWidth - contentInset - strokeWidth - horizontalInsetDifference;
            } else {
                rippleLeft = contentInset;
            }

            int rippleTop;
            // Without bottom gravity the icon sits at the top. rippleBottom, passed below as the
            // top inset, is contentInset, and rippleTop, passed as the bottom inset, is the
            // remaining height.
            if ((gravity & 80) == 80) {
                rippleTop = contentInset;
            } else {
                rippleTop = cardHeight - contentInset - strokeWidth - verticalInsetDifference;
            }

            int rippleRight;
            if ((gravity & 8388613) == 8388613) {
                rippleRight = contentInset;
            } else {
                rippleRight = cardWidth - contentInset - strokeWidth - horizontalInsetDifference;
            }

            int rippleBottom;
            if ((gravity & 80) == 80) {
                rippleBottom = cardHeight - contentInset - strokeWidth - verticalInsetDifference;
            } else {
                rippleBottom = contentInset;
            }

            int rl;
            int rr;
            // Left and right swap in right-to-left layouts, so end gravity follows the reading
            // direction.
            if (ViewCompat.getLayoutDirection(cardView) == View.LAYOUT_DIRECTION_RTL) {
                rl = rippleRight;
                rr = rippleLeft;
            } else {
                rl = rippleLeft;
                rr = rippleRight;
            }

            checkedLayer.setLayerInset(2, rl, rippleBottom, rr, rippleTop);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        this.backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        MaterialShapeDrawable bgg = this.backgroundDrawable;
        // Shadow bitmap drawing is enabled only for shapes that are not plain rounded rectangles.
        bgg.setShadowBitmapDrawingEnable(!bgg.isRoundRect());
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }

        // rippleMask stays null until createCheckedLayer runs, so it is reshaped only after it has
        // been built.
        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean shouldApplyCornerPadding() {
        // Corner padding applies only when overlap prevention and compat padding are both on and
        // the background is a rounded rectangle.
        return cardView.getPreventCornerOverlap() && backgroundDrawable.isRoundRect() && cardView.getUseCompatPadding();
    }

    public final void setCheckedIconState(boolean state, boolean animate) {
        if (checkedIcon != null) {
            float finalProgress = 0.0F;
            if (animate) {
                float targetProgress = state ? 1.0F : 0.0F;
                // Duration scales with the distance left to travel. With a progress of 0.25 and
                // both durations at 300 ms, checking takes 0.75 × 300 = 225 ms and unchecking
                // takes 0.25 × 300 = 75 ms.
                float animationProgress = state ? 1.0F - checkedAnimProgress : checkedAnimProgress;
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }

                checkAnimator = ValueAnimator.ofFloat(checkedAnimProgress, targetProgress);
                checkAnimator.addUpdateListener(new CheckedIconAnimationListener(this));
                checkAnimator.setInterpolator(animInterpolator);
                checkAnimator.setDuration((long) ((float) (state ? animDurationShort : animDurationLong) * animationProgress));
                checkAnimator.start();
            } else {
                // Without animation the icon jumps to fully opaque or fully transparent, and the
                // progress is set to match so a later animation starts from the right point.
                checkedIcon.setAlpha(state ? 255 : 0);
                if (state) {
                    finalProgress = 1.0F;
                }
                checkedAnimProgress = finalProgress;
            }
        }
    }

    /**
     * On API 28 and below, an empty ColorDrawable fills the icon slot when no checked icon is
     * given; on later versions the slot gets null.
     */
    public static final ColorDrawable FALLBACK_BACKGROUND = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            // Wrapped and mutated so that tinting does not change other users of the same
            // drawable.
            this.checkedIcon = DrawableCompat.wrap(checkedIcon).mutate();

            DrawableCompat.setTintList(this.checkedIcon, this.checkedIconTint);
            setCheckedIconState(cardView.isChecked(), false);
        } else {
            this.checkedIcon = FALLBACK_BACKGROUND;
        }

        LayerDrawable checkedLayer = this.checkedLayer;
        if (checkedLayer != null) {
            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * When true, updateBackground leaves the card's background alone but still replaces its
     * foreground.
     */
    public boolean backgroundOverridden;

    public final void updateBackground() {
        if (!backgroundOverridden) {
            cardView.setBackgroundInternal(wrapWithInsets(backgroundDrawable));
        }

        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }

    public int contentInset;

    public final void updateContentPadding() {
        // Uses the largest corner adjustment when overlap is prevented on a shape that is not a
        // round rect, or when corner padding applies. The parent's adjustment is then subtracted
        // and the result truncated to int before the bounds offsets are added to each side.
        int padding = (int) (((cardView.getPreventCornerOverlap() && !backgroundDrawable.isRoundRect()) || shouldApplyCornerPadding() ? getMaxCornerAdjustment() : 0.0F) - getParentCornerAdjustment());

        int leftPadding = padding + bounds.left;
        int topPadding = padding + bounds.top;
        int rightPadding = padding + bounds.right;
        int bottomPadding = padding + bounds.bottom;

        cardView.setAncestorContentPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    private float getParentCornerAdjustment() {
        // Computed from the card's own radius as radius × (1 − cos 45°) when overlap prevention
        // and compat padding are both on, and subtracted in updateContentPadding.
        return (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()) ? (float) (cardView.getCardViewRadius() * (1.0D - COS_45_DEGREES)) : 0.0F;
    }
}
