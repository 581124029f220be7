/*
 * Base binding for a home option card. It holds the icon and label views, plus the HomeOptionItem
 * whose title and image the subclass writes into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.HomeOptionItem;

public abstract class HomeOptionBinding extends ViewDataBinding {
    public final ImageView icon;
    public final MaterialTextView label;
    public HomeOptionItem item;

    public HomeOptionBinding(Object bindingComponent, View root, ImageView icon, MaterialTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

    public static final int defaultBindingId = 0;
}
