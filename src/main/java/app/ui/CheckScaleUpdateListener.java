/*
 * Copies each animated Float value onto both the X and Y scale of the owner's icon view, so the
 * icon grows or shrinks evenly.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class CheckScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ClearTextDelegate owner;

    public CheckScaleUpdateListener(ClearTextDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        owner.getClass();
        owner.iconView.setScaleX(scale);
        owner.iconView.setScaleY(scale);
    }
}
