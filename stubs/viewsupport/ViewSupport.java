// Facade for androidx.core's ViewCompat under the names the first commit's StartIconContainer and
// CardHelper call (its per-API-level helpers became the nested classes).
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static final class Accessibility {
        private Accessibility() {
        }

        public static void setAccessibilityLiveRegion(View view, int mode) {
            ViewCompat.setAccessibilityLiveRegion(view, mode);
        }
    }

    public static final class Layout {
        private Layout() {
        }

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
