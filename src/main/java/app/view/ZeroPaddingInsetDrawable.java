/*
 * An InsetDrawable that keeps its insets for drawing but reports no minimum size and no padding. A
 * view that uses it as background or foreground is therefore neither enlarged nor padded by it.
 */
package app.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroPaddingInsetDrawable extends InsetDrawable {
    public ZeroPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return false;
    }
}
