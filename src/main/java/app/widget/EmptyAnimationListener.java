/*
 * Abstract AnimationListener with final no-op start and repeat callbacks, so subclasses supply
 * only onAnimationEnd.
 */
package app.widget;

import android.view.animation.Animation;

public abstract class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
