/*
 * Binds a live TV list card. The bound LiveTvItem's logo goes to the image through
 * ImageBindingAdapter.loadCardImage, and its name goes to the title. Bit 0x1 marks a new item and
 * 0x2 a full rebind; either one makes executeBindings() read both values once and apply both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.model.LiveTvItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

public final class LiveTvItemBindingImpl extends LiveTvListItemBinding {

    public LiveTvItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // VIEW_INDEXES is null because all three views carry binding tags: slot 0 is the card
        // root, 1 the image and 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LiveTvItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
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
        if (6 == variableId) {
            // Id 6 stores the item. A rebind is requested instead of binding at once, so several
            // changes made before the next frame cost only one pass.
            this.liveTvItem = (LiveTvItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String liveTvItemLogo = null;
        LiveTvItem liveTvItem = this.liveTvItem;
        String liveTvItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item both strings stay null, so the image adapter receives a null logo and
            // the title is cleared.
            if (liveTvItem != null) {
                // read liveTvItem.logo
                liveTvItemLogo = liveTvItem.getLogo();
                // read liveTvItem.name
                liveTvItemName = liveTvItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCardImage(this.image, liveTvItemLogo);
            TextViewBindingAdapter.setText(this.title, liveTvItemName);
        }
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so a full rebind re-reads the logo and the name.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
