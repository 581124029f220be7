/*
 * Base binding for the home_district_list_item layout, keeping the CategoryConfigItem to show and
 * the single title view it goes into; a subclass does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.CategoryConfigItem;

public abstract class AbstractCategoryLabelBinding extends ViewDataBinding {
    
    public CategoryConfigItem mItem;
    
    public final MaterialTextView titleText;
    

    public AbstractCategoryLabelBinding(Object bindingComponent, View root, MaterialTextView titleText) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.titleText = titleText;
    }

    public static final int DEFAULT_VALUE = 0;

    public static AbstractCategoryLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the component means no DataBindingComponent is used for this inflation.
        return inflateInternal(inflater, com.dravimex.app.R.layout.home_district_list_item, root, attachToRoot, null);
    }
}
