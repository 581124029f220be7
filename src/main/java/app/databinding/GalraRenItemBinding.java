/*
 * Fills three text views of a rates row from a GalraRenItem. setVariable stores the item and
 * requests a rebind. executeBindings snapshots and clears dirtyFlags under the lock, then reads
 * size, value and label from the item and writes each to its view. The constructor sets the first
 * flag, so the first pass runs before any item arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.GalraRenItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one GalraRenItem to three text views. The icon view is held here but not written. Dirty
 * bits are 1 for the rate and 2 for the initial rebind, and mask 3 matches either.
 */
public final class GalraRenItemBinding extends GalraRenBinding {

    /**
     * Maps three view ids to array slots 4, 5 and 6, so mapBindings places those views by their id
     * instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.imgIcon, 5);
        sViewsWithIds.put(R.id.layoutDivider, 6);
    }

    public GalraRenItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: slots 0 to 3 come from tagged views and slots 4 to 6 from the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GalraRenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (imgIcon) becomes the icon, slot 2 the size, slot 1 the label and slot 3 the
        // value, which matches the parent's order of icon, size, label, value.
        super(bindingComponent, root, (ImageView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.sizeView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // Storing the binding on the root lets the library look it up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String label;
        String size;
        String value;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setVariable's bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GalraRenItem galraRenItem = this.rate;
        // With no dirty bit, or with a null item, all three strings stay null. Example:
        // invalidateAll with rate unset gives dirtyFlags 2, which passes the mask, so the pass
        // writes null text to all three views.
        if ((dirtyFlags & 3) == 0 || galraRenItem == null) {
            size = null;
            value = null;
            label = null;
        } else {
            size = galraRenItem.getSize();
            value = galraRenItem.getValue();
            label = galraRenItem.getLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.sizeView, size);
            TextViewBindingAdapter.setText(this.labelView, label);
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted; other ids return false and leave state unchanged. A
        // value that is not a GalraRenItem throws ClassCastException.
        if (12 != variableId) {
            return false;
        }
        this.rate = (GalraRenItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged(12) informs property callbacks, and requestRebind schedules the
        // pass that reads the new item.
        notifyPropertyChanged(12);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing leaves a single bit that still satisfies the mask of
            // 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
