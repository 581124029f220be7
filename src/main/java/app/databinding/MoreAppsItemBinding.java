/*
 * Shows one MoreAppsItem as a card with an icon and a title. The constructor maps three tagged
 * views, stores itself on the root and asks for a first pass. setVariable with id 10 swaps the
 * item in, and executeBindings passes getImage to ImageBindingAdapter.loadIcon and getTitle to the
 * title view. Dirty flags are read and written only under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.MoreAppsItem;

public final class MoreAppsItemBinding extends AbstractMoreAppsBinding {

    // bit 0: item, bit 1: initial binding
    public long dirtyFlags = -1L;

    public MoreAppsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag: the card at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MoreAppsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        
        root.setTag(com.dravimex.app.R.id.dataBinding, this);
        
        synchronized(this) {
                    // The initial-binding bit alone passes the 0x3 check, so the first pass loads
                    // the icon and title even before any item is set.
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
        // Id 10 is the only variable this binding takes; notifyPropertyChanged uses the same id.
        if (10 == variableId) {
            this.mItem = (MoreAppsItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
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
        MoreAppsItem item = this.mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without an item, both values stay null and are still passed on, so the title is
                // cleared and loadIcon receives a null source.
                if (item != null) {
                    // read item.Icon
                    itemIcon = item.getImage();
                    // read item.Title
                    itemTitle = item.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadIcon(this.iconView, itemIcon);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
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
