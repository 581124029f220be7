// Facade for material's internal ViewUtils under the name the first commit's StartIconContainer calls.
package viewutil;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return ViewUtils.parseTintMode(value, defaultMode);
    }
}
