/*
 * Base for the category row binding. It holds the card, label and subtitle views that the subclass
 * maps from the layout, and the CategoryConfigItem that the subclass stores in setVariable().
 * inflate() inflates the category list item layout with a null binding component and returns it
 * typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.CategoryConfigItem;

public abstract class AbstractCategoryConfigBinding extends ViewDataBinding {

    /**
     * Zero observed fields, so the base class watches no observable objects for this layout.
     */
    public static final int FIELD_COUNT = 0;
    public final MaterialCardView card;
    public final MaterialTextView label;
    public final MaterialTextView subtitle;
    public CategoryConfigItem mCategoryConfigItem;

    public AbstractCategoryConfigBinding(final Object _bindingComponent, final View _root
            , final MaterialCardView card
            , final MaterialTextView label
            , final MaterialTextView subtitle
    ) {
        super(_bindingComponent, _root, FIELD_COUNT);
        this.card = card;
        this.label = label;
        this.subtitle = subtitle;
    }

    public static AbstractCategoryConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.categories_list_item, root, attachToRoot, null);
    }
}
