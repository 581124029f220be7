/*
 * Concrete search-screen binding that finds its views and binds no data. Six views are found by id
 * through VIEW_INDEXES and passed to the superclass, and the coordinator root is found by tag. A
 * pass started by the constructor or invalidateAll() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.model.NewsConfigItem;

public final class SearchBindingImpl extends SearchBinding {

    public SearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the tagged root, and 1 to 6 are the ids listed in VIEW_INDEXES.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast takes the slot that VIEW_INDEXES gives that view, for example btnClose in slot
        // 5 and toolbar in slot 1. Changing one without the other breaks the casts.
        super(bindingComponent, view, (MaterialButton) bindings[5]
                , (LinearLayoutCompat) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[6]
                , (StatefulLayout) bindings[2]
                , (MaterialToolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // Id 8 returns true, so the caller sees the variable as accepted.
        if (8 == variableId) {
            // the layout reads nothing from this variable
            NewsConfigItem config = (NewsConfigItem) variable;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, executing only clears the pending flags, after which hasPendingBindings() returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.toolbar, 1);
        VIEW_INDEXES.put(com.dravimex.app.R.id.stateful, 2);
        VIEW_INDEXES.put(com.dravimex.app.R.id.recyclerView, 3);
        VIEW_INDEXES.put(com.dravimex.app.R.id.layoutSearchOption, 4);
        VIEW_INDEXES.put(com.dravimex.app.R.id.btnClose, 5);
        VIEW_INDEXES.put(com.dravimex.app.R.id.recyclerViewSuggestions, 6);
    }

    @Override
    public final void invalidateAll() {
        // 0x2 is the only bit this class sets, and executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
