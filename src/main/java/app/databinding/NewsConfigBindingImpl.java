/*
 * Binds a NewsConfigItem to a news source row: the image view loads the item's icon and the title
 * shows its name. setVariable() with id 8 stores the item and sets dirty bit 0x1, while the
 * constructor and invalidateAll() set 0x2 to force a full bind. executeBindings() snapshots and
 * clears the bits under the lock and writes both views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;

public final class NewsConfigBindingImpl extends AbstractNewsConfigBinding {

    // Pending rebind flags
    public long dirtyFlags = -1L;

    public NewsConfigBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots are matched by binding tag, with no id map: 0 is the card, 1 the image and 2
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NewsConfigBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the 0x2 set at construction, counts as pending until
        // executeBindings() clears it.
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
        // Id 8 is the only variable; other ids return false without touching state.
        if (8 == variableId) {
            this.mNewsConfigItem = (NewsConfigItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String image = null;
        NewsConfigItem newsConfigItem = mNewsConfigItem;

        // Example: with a null item, title and image stay null, so the title text is cleared and
        // loadImage() is given a null source.
        if ((dirtyFlags & 0x3L) != 0 && newsConfigItem != null) {
            title = newsConfigItem.getName();
            image = newsConfigItem.getIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, image);
            TextViewBindingAdapter.setText(this.title, title);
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
