/*
 * Base binding for a rates list item, holding an icon view, three text views and the GalraRenItem
 * they show. GalraRenItemBinding supplies the views and writes the item's fields into the text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.GalraRenItem;

public abstract class GalraRenBinding extends ViewDataBinding {
    public final ImageView iconView;
    public GalraRenItem rate;
    public final MaterialTextView sizeView;
    public final MaterialTextView valueView;
    public final MaterialTextView labelView;

    /**
     * The parameter order (icon, size, label, value) must match the casts in the subclass
     * constructor.
     */
    public GalraRenBinding(Object _bindingComponent, View _root, ImageView iconView, MaterialTextView sizeView, MaterialTextView labelView, MaterialTextView valueView) {
        // A local field count of 0 means no observable fields are tracked, which matches the
        // subclass's onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.sizeView = sizeView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public static GalraRenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflate uses the rates_list_item layout and leaves the binding component null.
        return inflateInternal(inflater, com.dravimex.app.R.layout.rates_list_item, root, attachToRoot, null);
    }
}
