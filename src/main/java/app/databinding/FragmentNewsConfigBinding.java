/*
 * Binding for a stateful tab screen. The table maps the tab layout, pager and floating button to
 * slots 1–3, the StatefulLayout root fills slot 0, and all four go to the TabsLayoutBinding
 * constructor. Construction marks the binding fully dirty and requests a rebind. executeBindings
 * only clears the flags, as no view reads a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;

public final class FragmentNewsConfigBinding extends TabsLayoutBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.slidingTabLayout, 1);
        viewIdToIndex.put(R.id.viewPager, 2);
        viewIdToIndex.put(R.id.floating_action_button, 3);
    }

    public FragmentNewsConfigBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, FragmentNewsConfigBinding.viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private FragmentNewsConfigBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FloatingActionButton) bindings[3], (TabLayout) bindings[1],
                (StatefulLayout) bindings[0], (ViewPager2) bindings[2]);
        // statefulLayout is the root assigned by the base constructor, so its tag can be cleared
        // here.
        this.statefulLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the full-invalidate bit, which invalidateAll also sets; hasPendingBindings
            // reports true until executeBindings zeroes it.
            this.dirtyFlags = 2L;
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
        // Only id 8 is accepted, and the cast rejects other item types with ClassCastException.
        // Other ids return false.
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
