/*
 * Binds one category entry to a card layout whose single text view shows the entry's name. Callers
 * hand the entry over through setVariable, which sets a dirty bit and asks for a rebind. The data
 * binding framework later calls executeBindings, which takes and clears the dirty bits under the
 * lock and writes the name into the text view. Both dirty bits lead to the same write, so a full
 * invalidation and a changed entry do the same work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

public final class CategoryItemBinding extends AbstractCategoryTextBinding {
    // Bit 0: item changed, bit 1: full rebind pending
    public long dirtyFlags;

    public CategoryItemBinding(DataBindingComponent component, View view) {
        // mapBindings collects 2 views from the layout: index 0 is the card root and index 1 the
        // title text, which the private constructor casts in that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private CategoryItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[1];
        materialTextView.setTag(null);
        // Storing the binding under this tag on the root view lets the data binding framework find
        // this instance again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 before requestRebind makes the first executeBindings write the text
            // even though no entry has been set yet.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryConfigItem item = this.mItem;
        // Masking with 3 keeps both known bits, so flags 1 after setVariable and flags 2 after
        // invalidateAll both lead to a write.
        long changed = 3 & flags;
        if (changed == 0 || item == null) {
            // With no entry set, name stays null and the text view is cleared instead of keeping
            // an earlier title.
            name = null;
        } else {
            name = item.getName();
        }
        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is the entry; any other id is refused so the caller can try another
        // binding.
        if (2 != variableId) {
            return false;
        }
        this.mItem = (CategoryConfigItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
