/*
 * Maps a sliding pane layout with two containers and binds no data. The constructor maps four
 * views and passes containerFirst as the FrameLayout and containerSecond as the second view to the
 * FrameBinding constructor. It then tags the root with this binding and requests a rebind.
 * executeBindings() only clears the dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.gturedi.views.StatefulLayout;
import com.dravimex.app.R;

public final class SlidingContainersBinding extends FrameBinding {

    /**
     * Slots for views found by id: the sliding pane layout at 1, containerSecond at 2 and
     * containerFirst at 3. Slot 0 is the root StatefulLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Pending rebind flags
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.sliding_pane_layout, 1);
        viewIndexes.put(R.id.containerSecond, 2);
        viewIndexes.put(R.id.containerFirst, 3);
    }

    public SlidingContainersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private SlidingContainersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[3]
                , (View) bindings[2]
        );
        ((StatefulLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is a bit that no setter uses. It keeps hasPendingBindings() reporting a pending rebind until executeBindings()
            // first runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is cast to String, so a non-String argument throws ClassCastException, while
        // null passes; any other id returns false.
        if (18 == variableId) {
            // Variable 18 is accepted but nothing in this layout is bound to it
            String title = (String) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No variable feeds a view, so there is nothing to compare and the flags are simply reset.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the construction bit again, so hasPendingBindings() reports true until the next
        // executeBindings().
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
