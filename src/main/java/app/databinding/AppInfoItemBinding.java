/*
 * Binds a ResolveInfo to a card holding an icon and a name. setVariable stores the ResolveInfo and
 * marks it dirty, and requestRebind schedules executeBindings. That pass loads the icon and label
 * through the root view's PackageManager, sends the icon through Glide into the image view and
 * puts the label string into the name view. All methods share dirtyFlags and read or write it
 * under the object's lock: bit 1 marks a new ResolveInfo and bit 2 a full rebind. A pass does work
 * only when either bit is set.
 */
package app.databinding;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.dravimex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AppInfoItemBinding extends ResolveInfoItemBinding {
    public long dirtyFlags;

    public AppInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the views the layout tagged for binding. Slots
        // 0 to 2 hold the card, image and name, in the order the parent constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AppInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clearing these tags removes the binding markers the layout placed on the views, now that
        // the views have been located.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass bind the views even though no ResolveInfo has been set;
            // with a null resolveInfo that pass writes a null icon and null text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CharSequence label;
        Drawable icon = null;
        // Copying and clearing the flags inside the lock means a setVariable made during this pass
        // sets a fresh bit and schedules another pass, so its change is not wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResolveInfo resolveInfo = this.resolveInfo;
        String labelName = null;
        if ((dirtyFlags & 3) != 0) {
            PackageManager pm = getRoot().getContext().getPackageManager();
            if (resolveInfo != null) {
                // Example: after setVariable only bit 1 is set, so dirtyFlags is 1. Since 1 & 3 is
                // nonzero, the icon and label are loaded again from the new ResolveInfo.
                icon = resolveInfo.loadIcon(pm);
                label = resolveInfo.loadLabel(pm);
            } else {
                icon = null;
                label = null;
            }
            if (label != null) {
                labelName = label.toString();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The drawable is not written to Glide's disk cache but may still use its memory
            // cache. CenterInside scales the drawable to fit within the view, and RoundedCorners
            // then rounds its corners with a 10-pixel radius.
            ImageView view = this.imageView;
            // Load the application icon into the image view with Glide
            Glide.with(view.getContext()).load(icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(false).transform(new CenterInside(), new RoundedCorners(10)).into(view);
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.nameView, labelName);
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
        // Only variable id 13 is accepted, and any other id returns false and changes nothing. A
        // value that is not a ResolveInfo throws ClassCastException before any flag is set.
        if (13 != variableId) {
            return false;
        }
        this.resolveInfo = (ResolveInfo) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged(13) tells registered property callbacks that variable 13 changed,
        // and requestRebind then schedules the pass that reads it.
        notifyPropertyChanged(13);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with bit 2 alone still passes the mask of 3, so every view is
            // rebound from the current resolveInfo.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
