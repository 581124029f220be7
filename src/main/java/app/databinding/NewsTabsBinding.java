/*
 * Binds a tabbed news screen whose header image comes from the bound NewsConfigItem's logo. The
 * toolbar, tab layout, pager and floating button are found by id and passed to the superclass,
 * while the header image is found by tag and kept here. setConfig() marks bit 0x1 and
 * invalidateAll() marks 0x2. Whenever either bit is set, executeBindings() reloads the header
 * image through ImageBindingAdapter.loadHeaderImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dravimex.app.model.NewsConfigItem;

import images.ImageBindingAdapter;

public final class NewsTabsBinding extends NewsConfigBinding {

    public NewsTabsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the tagged coordinator root, 1 the tagged header image, and 2 to 5 come
        // from VIEW_INDEXES.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
    }

    private NewsTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the slot that VIEW_INDEXES gives the view, for example the toolbar
        // in slot 2 and the button in slot 5. A mismatch throws ClassCastException when the
        // binding is built.
        super(bindingComponent, view, (FloatingActionButton) bindings[5]
                , (TabLayout) bindings[3]
                , (MaterialToolbar) bindings[2]
                , (ViewPager2) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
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
        // Id 8 goes through setConfig(), so a config set by id and one set directly mark the same
        // bit and notify the same property.
        if (8 == variableId) {
            setConfig((NewsConfigItem) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setConfig(NewsConfigItem config) {
        this.config = config;
        synchronized (this) {
            // Only the config bit is set, so the next executeBindings() reloads the thumbnail.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String configLogo = null;
        NewsConfigItem config = this.config;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null config leaves the logo null, and that null is still passed to the image
            // adapter.
            if (config != null) {
                configLogo = config.getLogo();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadHeaderImage(this.thumbnail, configLogo);
        }
    }

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.toolbar, 2);
        VIEW_INDEXES.put(com.dravimex.app.R.id.slidingTabLayout, 3);
        VIEW_INDEXES.put(com.dravimex.app.R.id.viewPager, 4);
        VIEW_INDEXES.put(com.dravimex.app.R.id.floating_action_button, 5);
    }

    // views
    public final ImageView thumbnail;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so a full rebind reloads the header image.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
