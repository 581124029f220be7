/*
 * Concrete binding for the main screen. A static id-to-slot table lets the mapper find the four
 * child views, and the root coordinator layout takes slot 0. The constructor marks everything
 * dirty and schedules a rebind. Binding passes only clear the dirty flags, since no view takes a
 * value from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;

public final class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Slots 1–4 follow the order the base constructor expects; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.slidingTabLayout, 2);
        viewIdToIndex.put(R.id.viewPager, 3);
        viewIdToIndex.put(R.id.floating_action_button, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root plus the four mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, ActivityMainBindingImpl.viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FloatingActionButton) bindings[4], (TabLayout) bindings[2],
                (MaterialToolbar) bindings[1], (ViewPager2) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 means invalidate everything. hasPendingBindings stays true until
            // executeBindings resets the flags.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        boolean result = false;
        // Id 8 is the only variable this binding accepts, and the cast throws ClassCastException
        // for an item of another type. Any other id returns false, so the caller knows it was not
        // handled.
        if (8 == variableId) {
            NewsConfigItem newsConfigItem = (NewsConfigItem) item;
            result = true;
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
