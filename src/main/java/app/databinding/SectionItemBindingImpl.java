/*
 * Binds a SectionItem's title to one text view inside a card. setVariable stores the item under id
 * 14 and sets bit 0x1, while invalidateAll and the constructor set bit 0x2. executeBindings
 * snapshots and clears the flags, then writes the title when either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.SectionItem;

public final class SectionItemBindingImpl extends SectionItemBinding {

    public long dirtyFlags = -1L;

    public SectionItemBindingImpl(final DataBindingComponent component, final View view) {
        // Two slots with no id table: slot 0 is the card root and slot 1 the text view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SectionItemBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[1]);
        final com.google.android.material.card.MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by setVariable() afterwards is kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SectionItem item = this.item;
        // For example, flags 2 after construction give dirty 2, so the first pass writes the title
        // even before any item is set, as null.
        final long dirty = dirtyFlags & 0x3L;
        String title = null;
        // A null item leaves the title null, which still reaches setText below and empties the
        // text view.
        if (dirty != 0x0L && item != null) {
            title = item.getTitle();
        }
        if (dirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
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
        // Only id 14 is handled; a value of another type fails the cast with ClassCastException.
        if (14 == variableId) {
            item = (SectionItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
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
