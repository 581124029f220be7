/*
 * Binds one HomeOptionItem to a card. setVariable stores the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each triggers a rebind. executeBindings snapshots the flags and
 * reads the title and image when either bit is set. It then pushes the title to the label and the
 * image through ImageBindingAdapter to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.HomeOptionItem;

public final class HomeOptionBindingImpl extends HomeOptionBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only ids 3–5 are listed. The card, label and icon in slots 0–2 are filled by the mapper
        // without this table.
        viewIdToIndex.put(R.id.parentLayout, 3);
        viewIdToIndex.put(R.id.txtIcon, 4);
        viewIdToIndex.put(R.id.layoutHeaderType3, 5);
    }

    public HomeOptionBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, HomeOptionBindingImpl.viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private HomeOptionBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (ImageView) bindings[2], (MaterialTextView) bindings[1]);
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a bit set by setVariable() afterwards survives
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeOptionItem item = this.item;
        // Mask 0x3 covers both the item bit and the full-invalidate bit. For example, flags 1
        // after setVariable give dirty 1 and a rebind of both views.
        final long dirty = flags & 0x3L;
        String title = null;
        String icon = null;
        readItem:
        {
            // With a null item, title and icon stay null and are still written below. This clears
            // the label and passes null to the image loader.
            if (dirty == 0x0L || item == null) {
                break readItem;
            }
            title = item.getTitle();
            icon = item.getImage();
        }
        if (dirty != 0x0L) {
            images.ImageBindingAdapter.loadImage(this.icon, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // Id 4 is the item variable; any other id returns false.
        if (4 == variableId) {
            item = (HomeOptionItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Notifies observers of this binding before the rebind is scheduled.
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
