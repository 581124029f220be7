/*
 * Base binding for the quick_category_item layout, with one title view and a CategoryConfigItem
 * field; the binding pass itself lives in a subclass, and inflate builds the binding through
 * inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.CategoryConfigItem;

public abstract class AbstractCategoryTextBinding extends ViewDataBinding {
    
    public CategoryConfigItem mItem;
    
    public final MaterialTextView titleText;
    

    public AbstractCategoryTextBinding(Object bindingComponent, View root, MaterialTextView titleText) {
        // A DEFAULT_VALUE of zero tells ViewDataBinding to allocate no observed-field slots.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.titleText = titleText;
    }

    public static final int DEFAULT_VALUE = 0;

    public static AbstractCategoryTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.quick_category_item, root, attachToRoot, null);
    }
}
