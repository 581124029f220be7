/*
 * Binds a CategoryConfigItem's name into the title of a card row. Construction maps the card and
 * the title from their tags, clears those tags, stores itself on the root view and requests a
 * rebind. Variable id 2 replaces the item, and each binding pass copies getName into titleText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.CategoryConfigItem;

public final class CategoryTitleBinding extends AbstractCategoryBinding {

    // bit 0: item, bit 1: initial binding
    public long dirtyFlags = -1L;

    public CategoryTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 2 with a null id map, so only tagged views are mapped: the card at index 0
        // and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CategoryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        
        root.setTag(com.dravimex.app.R.id.dataBinding, this);
        
        synchronized(this) {
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 2 is rejected with false and changes nothing; id 2 sets bit 0,
        // notifies listeners under the same id and schedules a pass.
        if (2 == variableId) {
            this.mItem = (CategoryConfigItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        CategoryConfigItem item = this.mItem;



        // 0x3 matches a new item (bit 0) or the initial or invalidated state (bit 1); with no
        // item, the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.Title
                    itemTitle = item.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, the pending flags; bit 1 alone is enough to rewrite
            // the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
