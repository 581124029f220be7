// Facade for material's MaterialAttributes under the name the first commit's
// ElevationOverlayProvider calls.
package attrs;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
