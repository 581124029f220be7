/*
 * Binding for a card layout that has no bound expressions. The constructor finds the card by tag
 * and the image through VIEW_INDEXES, then schedules one pass whose only effect is to clear the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ImageItemBindingImpl extends ImageItemBinding {

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the tagged card root, and 1 and 2 come from VIEW_INDEXES. Slot 1
        // becomes the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEXES));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(com.dravimex.app.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Returning true for id 18 tells the caller that this layout accepts the variable, even
        // though nothing is stored.
        if (18 == variableId) {
            // the layout reads nothing from this variable
            String text = (String) variable;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are read here. Clearing the flags is what makes hasPendingBindings()
            // return false afterwards.
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.imageView, 1);
        VIEW_INDEXES.put(com.dravimex.app.R.id.imageView2, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
