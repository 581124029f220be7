package material.elevation;

import android.content.Context;
import android.graphics.Color;

import attrs.AttributeResolver;
import com.dravimex.app.R;
import graphics.ColorTools;

/**
 * Applies the theme's elevation overlay to a color, but only when overlays are enabled and the
 * color's opaque form equals the theme surface color.
 */
public final class ElevationOverlayProvider
{
    // Alpha applied to the accent color before it is composited
    public static final int f;
    // Accent color composited over the overlay, 0 for none
    public final int c;
    // Display density
    public final float e;
    // Whether elevation overlays are enabled in the theme
    public final boolean a;
    // Overlay color blended into the surface
    public final int b;
    // Surface color that receives the overlay
    public final int d;

    static {
        // 2% of 255 is 5.1, which rounds to an alpha of 5.
        f = (int)Math.round(255 * 2 * 0.01);
    }

    public ElevationOverlayProvider(final Context context) {
        final boolean enabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        final int overlayColor = com.google.gson.internal.b_2.d(context, R.attr.elevationOverlayColor, 0);
        final int accentColor = com.google.gson.internal.b_2.d(context, R.attr.elevationOverlayAccentColor, 0);
        final int surfaceColor = com.google.gson.internal.b_2.d(context, R.attr.colorSurface, 0);
        final float density = context.getResources().getDisplayMetrics().density;
        this.a = enabled;
        this.b = overlayColor;
        this.c = accentColor;
        this.d = surfaceColor;
        this.e = density;
    }

    public final int a(final int color, final float elevation) {
        int result = color;
        if (this.a) {
            // Any other color is returned unchanged, so the overlay only ever tints the surface
            // color.
            if (ColorTools.withAlpha(color, 255) == this.d) {
                final float density = this.e;
                float fraction;
                // A zero or negative density or elevation gives no overlay and avoids dividing by
                // zero.
                if (density <= 0.0f || elevation <= 0.0f) {
                    fraction = 0.0f;
                }
                else {
                    // Example: elevation 16 at density 2 gives log1p(8) ≈ 2.197, so the fraction
                    // is (4.5 × 2.197 + 2) / 100 ≈ 0.119. The fraction is capped at 1.
                    fraction = Math.min((4.5f * (float)Math.log1p(elevation / density) + 2.0f) / 100.0f, 1.0f);
                }
                final int alpha = Color.alpha(color);
                int blended = com.google.gson.internal.b_2.j(fraction, ColorTools.withAlpha(color, 255), this.b);
                if (fraction > 0.0f) {
                    if (this.c != 0) {
                        blended = ColorTools.composite(ColorTools.withAlpha(this.c, ElevationOverlayProvider.f), blended);
                    }
                }
                // The input color's own alpha is put back, since blending worked on the opaque
                // color.
                result = ColorTools.withAlpha(blended, alpha);
            }
        }
        return result;
    }
}
