// Facade for material's MotionUtils under the name the first commit's CardHelper calls.
package motion;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

public final class MotionAttributes {
    private MotionAttributes() {
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    public static int resolveDuration(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }
}
