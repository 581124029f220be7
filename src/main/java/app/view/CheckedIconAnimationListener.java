/*
 * Runs once per frame on the checked-icon animator, so CardHelper's checkedAnimProgress always
 * equals the value of the last frame drawn.
 */
package com.google.android.material.card;

import android.animation.ValueAnimator;

/**
 * Fades the card's checked icon with the animation: the animated progress (0 unchecked, 1 checked)
 * becomes the icon's alpha and the helper's current progress.
 */
public final class CheckedIconAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final CardHelper helper;

    public CheckedIconAnimationListener(CardHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        // Maps progress onto the 0 to 255 alpha range and truncates: a progress of 0.5 gives 127.
        helper.checkedIcon.setAlpha((int) (255.0F * progress));
        helper.checkedAnimProgress = progress;
    }
}
