/*
 * Base binding for one our_apps_item row: a card, an icon image and a title text view, plus the
 * MoreAppsItem being shown. A subclass fills the views, and inflate builds the binding through
 * inflateInternal with no DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.MoreAppsItem;

public abstract class AbstractMoreAppsBinding extends ViewDataBinding {
    
    public MoreAppsItem mItem;
    
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final MaterialTextView titleText;
    

    public AbstractMoreAppsBinding(Object bindingComponent, View root, MaterialCardView cardView,
        ImageView iconView, MaterialTextView titleText) {
        // No observable fields are tracked, since the local field count passed up is
        // DEFAULT_VALUE, zero.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public static final int DEFAULT_VALUE = 0;

    public static AbstractMoreAppsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.our_apps_item, root, attachToRoot, null);
    }
}
