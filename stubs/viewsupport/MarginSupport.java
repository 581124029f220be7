// Facade for androidx.core's MarginLayoutParamsCompat under the name the first commit's
// StartIconContainer calls.
package viewsupport;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

public final class MarginSupport {
    private MarginSupport() {
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        MarginLayoutParamsCompat.setMarginEnd(params, marginEnd);
    }
}
