package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import numbers.FloatMath;

public final class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final h1.b_2 fastOutSlowInInterpolator =
            new h1.b_2();
    public static final h1.a_2 fastOutLinearInInterpolator =
            new h1.a_2();
    public static final h1.c_2 linearOutSlowInInterpolator =
            new h1.c_2();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float clampedLerp(
            float min, float max, float lowerFlionStart, float upperFlionStart, float value) {
        if (value <= lowerFlionStart) {
            return min;
        }
        if (value >= upperFlionStart) {
            return max;
        }
        // Here lower < value < upper, so the divisor is positive. For example, bounds 0.2 and 0.6
        // with value 0.4 give a fraction of 0.5.
        return FloatMath.lerp(
                max, min, (value - lowerFlionStart) / (upperFlionStart - lowerFlionStart), min);
    }

    /**
     * Rounds the scaled difference: progress 0.5 from 10 to 20 gives 15. Progress outside 0..1 is
     * not clamped.
     */
    public static int lerpInt(float progress, int startValue, int endValue) {
        return Math.round(progress * (endValue - startValue)) + startValue;
    }
}
