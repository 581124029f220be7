/*
 * Shows a title string on a toolbar. setVariable with id 18 and setTitle both store the title, set
 * dirty bit 1 under the lock, notify property 18 and request a rebind. executeBindings then
 * snapshots and clears the flags and writes the title when bit 1 or bit 2 is set. The constructor
 * sets bit 2, so the first pass runs even with no title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;

public final class ListScreenDataBinding extends ListScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Three views are found by id and placed in slots 2 to 4 of the five-slot array; slots 0
        // and 1 hold the tagged StatefulLayout and toolbar.
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.materialTextView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ListScreenDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListScreenDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes from id slot 4 and is only held by the binding, not bound to any
        // data.
        super(bindingComponent, root, (RecyclerView) bindings[4], (StatefulLayout) bindings[0], (MaterialToolbar) bindings[1]);
        this.dirtyFlags = -1;
        this.statefulLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;
        // Example: setTitle("News") leaves dirtyFlags at 1 after the first pass cleared it, so 1 &
        // 3 passes and the toolbar shows "News". A null title is passed to the toolbar as it is.
        if ((dirtyFlags & 3) != 0) {
            this.toolbar.setTitle(title);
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
        if (18 != variableId) {
            return false;
        }
        // A value that is not a String throws ClassCastException; any other id returns false
        // without changing the title.
        setTitle((String) variable);
        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
