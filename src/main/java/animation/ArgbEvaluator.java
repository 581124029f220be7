/*
 * Interpolates two packed ARGB colour ints for property animators. Each channel is unpacked to
 * 0..1, and red, green and blue are raised to 2.2 so the blend happens in roughly linear light.
 * The channels are blended by the fraction, raised to 1/2.2 and repacked. Alpha is blended without
 * the curve.
 */
package animation;

import android.animation.TypeEvaluator;

import numbers.FloatMath;

public final class ArgbEvaluator implements TypeEvaluator {

    public static final ArgbEvaluator instance = new ArgbEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be boxed Integers, or the cast throws ClassCastException.
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2d);
        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 255) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2d);
        float alpha = FloatMath.lerp(endA, startA, fraction, startA);
        float red = FloatMath.lerp(endR, startR, fraction, startR);
        float green = FloatMath.lerp(endG, startG, fraction, startG);
        float blue = FloatMath.lerp(endB, startB, fraction, startB);
        // 0.4545… is 1/2.2 and undoes the earlier power. A channel at 255 becomes 1.0, stays 1.0
        // through both powers and comes back as 255.
        float r = ((float) Math.pow(red, 0.45454545454545453d)) * 255.0f;
        float g = ((float) Math.pow(green, 0.45454545454545453d)) * 255.0f;
        float b = ((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f;
        return Math.round(alpha * 255.0f) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
