/*
 * Holds shared interpolator instances and two helpers that map an animation fraction onto a value
 * range. One helper clamps to a window of the fraction; the other rounds to an int.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import numbers.FloatMath;

public final class AnimationUtils {

    /**
     * Shared stateless instances, so callers can reuse them instead of allocating one per
     * animation.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator =
            new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator =
            new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator =
            new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Returns min at or below startFraction and max at or above endFraction. Between them, value
     * is rescaled to 0..1 within the window and passed to FloatMath.lerp. For example, window
     * 0.2–0.6 and value 0.4 give 0.2 / 0.4 = 0.5.
     */
    public static float clampedLerp(
            float min, float max, float startFraction, float endFraction, float value) {
        if (value <= startFraction) {
            return min;
        }
        if (value >= endFraction) {
            return max;
        }
        return FloatMath.lerp(
                max, min, (value - startFraction) / (endFraction - startFraction), min);
    }

    /**
     * Rounds the scaled difference before adding the start: progress 0.5 from 10 to 20 gives
     * round(5.0) + 10 = 15. Progress outside 0..1 extrapolates past the ends.
     */
    public static int lerpInt(float progress, int startValue, int endValue) {
        return Math.round(progress * (endValue - startValue)) + startValue;
    }
}
