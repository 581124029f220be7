/*
 * Fills a language row's text view with the name of the bound LanguageItem. setVariable() stores
 * the item and sets bit 0x1, while the constructor and invalidateAll() set 0x2. executeBindings()
 * treats either bit (mask 0x3) as a reason to re-read the name and set the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.LanguageItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LanguageItemBindingImpl extends LanguageItemBinding {

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the tagged card root, 1 is the tagged text view, and 2 and 3 are the
        // ids listed in VIEW_INDEXES.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        // Id 5 is the only variable accepted. Storing it marks 0x1 and schedules a rebind, and any
        // other id returns false.
        if (5 == variableId) {
            this.languageItem = (LanguageItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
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
        String itemName = null;
        LanguageItem languageItem = this.languageItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemName null, which clears the text view instead of keeping the
            // old name.
            if (languageItem != null) {
                // read item.name
                itemName = languageItem.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.layoutLanguageItem, 2);
        VIEW_INDEXES.put(com.dravimex.app.R.id.txtArrow, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both bits share mask 0x3, so 0x2 alone forces the same refresh as a new item does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
