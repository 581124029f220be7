// Facade for androidx.core's ColorUtils under the name the first commit's ElevationOverlayProvider
// calls: withAlpha = setAlphaComponent, composite = compositeColors.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorTools {
    private ColorTools() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
