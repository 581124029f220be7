// Facade for material's MaterialColors under the name (an R8 merge into gson's package) the first
// commit's ElevationOverlayProvider calls: d = getColor, j(fraction, background, overlay) = layer.
package com.google.gson.internal;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class b_2 {
    private b_2() {
    }

    public static int d(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static int j(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
