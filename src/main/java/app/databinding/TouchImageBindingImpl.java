/*
 * Binds a title string to a zoomable image screen. setTitle(), called directly or through
 * setVariable() with id 22, stores the string, sets dirty bit 0x1 and requests a rebind; the
 * constructor and invalidateAll() set 0x2. executeBindings() snapshots and clears the bits and,
 * when either is set, passes the stored title to ImageBindingAdapter.loadTouchImage() for the
 * image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import images.ImageBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.dravimex.app.R;
import com.dravimex.app.helper.TouchImageView;

public final class TouchImageBindingImpl extends AbstractTouchImageBinding {

    /**
     * The toolbar is found by its id at slot 2; the image at slot 1 and the CoordinatorLayout root
     * at slot 0 come from binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Pending rebind flags
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.toolbar, 2);
    }

    public TouchImageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private TouchImageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (TouchImageView) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        // The toolbar's tag is left as is because it was matched by id, not by a binding tag.
        this.image.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        if (22 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = mTitle;
        // Example: setTitle(null) still sets bit 0x1, so loadTouchImage() is called with null.
        // Only the image is touched; the toolbar receives no value here.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadTouchImage(this.image, title);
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
