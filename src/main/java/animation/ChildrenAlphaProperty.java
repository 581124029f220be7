/*
 * Animatable float property that applies one alpha to every child of a ViewGroup. It keeps the
 * last value in a view tag, because the group has no such field of its own.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.dravimex.app.R;

public final class ChildrenAlphaProperty extends Property {

    public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        ViewGroup vg = (ViewGroup) object;
        Float f = (Float) vg.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        // A group never set through this property reports fully opaque.
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup vg = (ViewGroup) object;
        float alpha = (Float) value;
        vg.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        // Only children present at this moment are updated; children added later keep their own
        // alpha.
        for (int i = 0; i < vg.getChildCount(); i++) {
            vg.getChildAt(i).setAlpha(alpha);
        }
    }
}
