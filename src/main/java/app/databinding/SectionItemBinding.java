/*
 * Base binding for a section item that exposes its text view and the SectionItem shown in it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.SectionItem;

public abstract class SectionItemBinding extends ViewDataBinding {
    public final MaterialTextView text;
    public SectionItem item;

    public SectionItemBinding(Object bindingComponent, View root, MaterialTextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }

    public static final int defaultBindingId = 0;

    /**
     * Inflates the item layout; attachToRoot decides whether the new root joins the given parent
     * straight away.
     */
    public static SectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.dravimex.app.R.layout.quick_category_paper_item, root, attachToRoot, null);
    }
}
