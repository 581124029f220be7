/*
 * Shows a LiveTvItem in a card: its logo string goes to ImageBindingAdapter.setLogoUrl for the
 * image view, and its name goes to the text view. setVariable with id 6 stores the item and sets
 * dirty bit 1, while the constructor and invalidateAll set bit 2. executeBindings snapshots and
 * clears the flags under the lock and writes both views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.R;
import com.dravimex.app.model.LiveTvItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

public final class LiveTvItemRowBinding extends LiveTvItemBinding {
    public long dirtyFlags;

    public LiveTvItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // All three views come from binding tags into slots 0 to 2 (card, image and name), so no
        // id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LiveTvItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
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
        String logo;
        String name;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveTvItem liveTvItem = this.liveTvItem;
        // A null item gives a null logo and name, and both are still passed to the adapters, so
        // the row does not keep a previous item's values.
        if ((dirtyFlags & 3) == 0 || liveTvItem == null) {
            logo = null;
            name = null;
        } else {
            logo = liveTvItem.getLogo();
            name = liveTvItem.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setLogoUrl(this.imageView, logo);
            TextViewBindingAdapter.setText(this.nameView, name);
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
        // Only id 6 is accepted. A value that is not a LiveTvItem throws ClassCastException.
        if (6 != variableId) {
            return false;
        }
        this.liveTvItem = (LiveTvItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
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
