/*
 * Binds a MoreAppsItem to an app listing row. The icon loads from the item's image, the
 * description and subtitle take its description and title, and the button reads Open or Install
 * depending on the item's install status. setVariable() with id 7 stores the item and sets dirty
 * bit 0x1; the constructor and invalidateAll() set 0x2. executeBindings() snapshots and clears the
 * bits under the lock and rewrites all four views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.R;
import com.dravimex.app.model.MoreAppsItem;

public final class MoreAppsItemBindingImpl extends AbstractMoreAppsItemBinding {

    // Pending rebind flags
    public long dirtyFlags = -1L;

    public MoreAppsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots come from binding tags alone, with no id map: 0 is the card, 1 the icon, 2
        // the subtitle, 3 the description and 4 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private MoreAppsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.description.setTag(null);
        this.subtitle.setTag(null);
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
        // Id 7 is the only variable; other ids return false and leave the stored item and flags
        // unchanged.
        if (7 == variableId) {
            this.mMoreAppsItem = (MoreAppsItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVariable() that runs during
        // binding sets its bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String appButtonText = null;
        String image;
        String description;
        MoreAppsItem moreAppsItem = mMoreAppsItem;
        String subtitleText;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean installed;
                if (moreAppsItem != null) {
                    description = moreAppsItem.getDescription();
                    installed = moreAppsItem.getInstallStatus();
                    image = moreAppsItem.getImage();
                    appButtonText = moreAppsItem.getTitle();
                }
                else {
                    installed = false;
                    image = null;
                    description = null;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(installed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The item's title goes to the subtitle view, and the local is then reused for the
                // button label: installed true gives "Open", false gives "Install".
                subtitleText = appButtonText;
                appButtonText = installed ? "Open" : "Install";
        }
        else {
            image = null;
            description = null;
            subtitleText = null;
        }
        // One dirty test covers every view, so any rebind reloads the icon as well as resetting
        // the three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, appButtonText);
            ImageBindingAdapter.loadImage(this.icon, image);
            TextViewBindingAdapter.setText(this.description, description);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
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
