package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.GalraRenItem;

/**
 * Base for a rate row, holding an icon, three text views and the rate item. Assigning rate
 * directly marks nothing dirty and triggers no rebind.
 */
public abstract class GalraRenBinding extends ViewDataBinding {
    public final ImageView iconView;
    public GalraRenItem rate;
    public final MaterialTextView nameView;
    public final MaterialTextView rateView;
    public final MaterialTextView valueView;

    /**
     * The parameter order (icon, name, value, rate) must match the casts in the subclass
     * constructor.
     */
    public GalraRenBinding(Object _bindingComponent, View _root, ImageView iconView, MaterialTextView nameView, MaterialTextView valueView, MaterialTextView rateView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.rateView = rateView;
    }

    public static GalraRenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.rates_list_item, root, attachToRoot, null);
    }
}
