/*
 * Binds a CategoryConfigItem to a category row by setting the label to the item's name.
 * setVariable() stores the item and sets dirty bit 0x1, while the constructor and invalidateAll()
 * set bit 0x2; each then calls requestRebind(). executeBindings() takes and clears the bits under
 * the lock and writes the label when either bit is set. Only the label is written; the card and
 * subtitle are just mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

public final class CategoryConfigBindingImpl extends AbstractCategoryConfigBinding {

    /**
     * Maps the txtTickIcon view id to slot 2 of the three-slot bindings array, so that view is
     * found by id and is passed on as the subtitle.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Pending rebind flags
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.txtTickIcon, 2);
    }

    public CategoryConfigBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private CategoryConfigBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        // Only the views matched by binding tag have their tags cleared; the subtitle was located
        // through viewIndexes instead.
        this.card.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout has; any other id returns false and changes no
        // state.
        if (2 == variableId) {
            this.mCategoryConfigItem = (CategoryConfigItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryConfigItem categoryConfigItem = mCategoryConfigItem;
        String categoryName = null;

        // Example: after setVariable(2, item) with an item named "News", the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and the label becomes "News". With a null item the label is set to null.
        if ((dirtyFlags & 0x3L) != 0 && categoryConfigItem != null) {
            categoryName = categoryConfigItem.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, categoryName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
