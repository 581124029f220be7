/*
 * Binds a HomeOptionItem's title and subtitle to two text views in a card. setVariable stores the
 * item in the inherited option field and sets bit 1, while the constructor and invalidateAll set
 * bit 2. executeBindings snapshots and clears these flags under the lock and writes both texts
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.HomeOptionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeOptionItemBinding extends HomeHeadingListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // parentLayout is found by its id and placed in slot 3 of the four-slot array built below;
        // slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.parentLayout, 3);
    }

    public HomeOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, and slots 1 and 2 are the two text views handed to the parent
        // constructor.
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registering the binding on the root lets the library find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeOptionItem homeOptionItem = this.option;
        // A null option gives a null title and subtitle, so the views are cleared and do not keep
        // a previous item's values. Example: setVariable(4, null) sets bit 1, the pass sees that 1
        // & 3 is nonzero and writes null to both views.
        if ((dirtyFlags & 3) == 0 || homeOptionItem == null) {
            subtitle = null;
            title = null;
        } else {
            subtitle = homeOptionItem.getSubTitle();
            title = homeOptionItem.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
        // Only variable id 4 is accepted. A value that is not a HomeOptionItem throws
        // ClassCastException.
        if (4 != variableId) {
            return false;
        }
        this.option = (HomeOptionItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property callbacks hear of variable 4, and requestRebind schedules the pass that writes
        // the texts.
        notifyPropertyChanged(4);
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
