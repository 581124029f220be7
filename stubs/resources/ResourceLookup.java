// Facade for material's MaterialResources under the name the first commit's StartIconContainer calls.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.l1_2;

import com.google.android.material.resources.MaterialResources;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static boolean isLargeFontScale(Context context) {
        return MaterialResources.isFontScaleAtLeast1_3(context);
    }

    public static ColorStateList getColorStateList(Context context, l1_2 attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes.array, index);
    }
}
