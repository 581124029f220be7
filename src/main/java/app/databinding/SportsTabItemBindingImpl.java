/*
 * Shows the title of the bound SportsTabItems in a card's text view. Bit 0x1 marks a new item from
 * setVariable(), and 0x2 a full rebind from the constructor or invalidateAll(). executeBindings()
 * copies and clears the bits, then re-reads and sets the title when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.SportsTabItems;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SportsTabItemBindingImpl extends SportsTabItemBinding {

    public SportsTabItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Both views carry binding tags, so no id map is needed: slot 0 is the card root and slot
        // 1 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SportsTabItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0]
                , (TextView) bindings[1]);
        this.card.setTag(null);
        this.title.setTag(null);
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
        // Only id 16 is accepted. notifyPropertyChanged informs callbacks registered on this
        // binding that the variable changed.
        if (16 == variableId) {
            this.sportsTabItem = (SportsTabItems) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means that a variable set during a pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String sportsTabItemTitle = null;
        SportsTabItems sportsTabItem = this.sportsTabItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null text, which clears the title.
            if (sportsTabItem != null) {
                // read sportsTabItem.title
                sportsTabItemTitle = sportsTabItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, sportsTabItemTitle);
        }
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 0x3 includes 0x2, so invalidateAll() re-reads the title even when no new item
            // was set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
