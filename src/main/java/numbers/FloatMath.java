/*
 * Holds one static interpolation helper; base, not start, is what the result is offset from.
 * Example: lerp(10, 2, 0.5, 2) = 2 + 0.5 × 8 = 6.
 */
package numbers;

/**
 * Float helpers of the animation code.
 */
public final class FloatMath {

    /**
     * Linear interpolation from start towards end: base + fraction * (end - start). The callers pass
     * start as base, so fraction 0 gives start and 1 gives end.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
