/*
 * Tints a surface color toward the theme's elevation overlay color by an amount that grows with
 * elevation, using theme values read once at construction. A color changes only when the theme
 * enables overlays and the color matches colorSurface apart from alpha. Every other color comes
 * back unchanged. When an accent color is set, it is composited on top at a small fixed alpha, and
 * the input's alpha is restored at the end.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.dravimex.app.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider
{
    // Alpha applied to the accent color before it is composited
    public static final int OVERLAY_ACCENT_COLOR_ALPHA;
    // Accent color composited over the overlay, 0 for none
    public final int elevationOverlayAccentColor;
    // Display density
    public final float displayDensity;
    // Whether elevation overlays are enabled in the theme
    public final boolean elevationOverlayEnabled;
    // Overlay color blended into the surface
    public final int elevationOverlayColor;
    // Surface color that receives the overlay
    public final int colorSurface;

    static {
        // This is 2 percent of 255: 255 × 2 × 0.01 = 5.1, which rounds to 5.
        OVERLAY_ACCENT_COLOR_ALPHA = (int)Math.round(255 * 2 * 0.01);
    }

    public ElevationOverlayProvider(final Context context) {
        final boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // A color attribute missing from the theme resolves to 0.
        final int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        final int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        final int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        final float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.colorSurface = surfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlayIfNeeded(final int color, final float elevation) {
        int result = color;
        if (this.elevationOverlayEnabled) {
            // Alpha is forced to 255 before comparing, so a translucent version of the surface
            // color still matches.
            if (ColorUtils.setAlphaComponent(color, 255) == this.colorSurface) {
                final float density = this.displayDensity;
                float fraction;
                if (density <= 0.0f || elevation <= 0.0f) {
                    fraction = 0.0f;
                }
                else {
                    // The fraction is (4.5 × ln(1 + elevation/density) + 2) / 100, capped at 1.
                    // For example, elevation 8 at density 2 gives ln 5 ≈ 1.609, then 4.5 × 1.609 +
                    // 2 ≈ 9.24, so the fraction is about 0.092. Zero or negative elevation or
                    // density gives 0.
                    fraction = Math.min((4.5f * (float)Math.log1p(elevation / density) + 2.0f) / 100.0f, 1.0f);
                }
                final int alpha = Color.alpha(color);
                // MaterialColors.layer blends the overlay color over the opaque surface at the
                // computed fraction. A fraction of 0 leaves the surface as it is.
                int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.elevationOverlayColor, fraction);
                if (fraction > 0.0f) {
                    if (this.elevationOverlayAccentColor != 0) {
                        blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, ElevationOverlayProvider.OVERLAY_ACCENT_COLOR_ALPHA), blended);
                    }
                }
                // The input's alpha is restored last, so a half-transparent surface stays
                // half-transparent after tinting.
                result = ColorUtils.setAlphaComponent(blended, alpha);
            }
        }
        return result;
    }
}
