// Facade for material's MaterialShapeDrawable under the name the first commit's CardHelper calls:
// initFromContext = initializeElevationOverlay, refresh = invalidateSelf.
package shape;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable {
    public ShapedDrawable() {
        super();
    }

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public ShapedDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initFromContext(Context context) {
        initializeElevationOverlay(context);
    }

    public void refresh() {
        invalidateSelf();
    }
}
