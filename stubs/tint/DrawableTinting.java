// Facade for androidx.core's DrawableCompat under the names the first commit's CardHelper calls (its
// per-API-level helper became the nested Platform).
package tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinting {
    private DrawableTinting() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static final class Platform {
        private Platform() {
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            DrawableCompat.setTintList(drawable, tint);
        }
    }
}
