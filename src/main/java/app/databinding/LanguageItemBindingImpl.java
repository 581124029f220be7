package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravimex.app.model.LanguageItem;

import adapters.BindingAdapters;

/**
 * Shows the name of the bound LanguageItem in textView; the other views in the layout have no
 * bound values.
 */
public final class LanguageItemBindingImpl extends LanguageItemBinding {

    public LanguageItemBindingImpl(c_2 bindingComponent, View view) {
        // 4 slots: root and textView at 0 and 1, and the two VIEW_INDEXES views at 2 and 3.
        this(bindingComponent, view, ViewDataBinding.l(view, 4, VIEW_INDEXES));
    }

    private LanguageItemBindingImpl(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(com.dravimex.app.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the first bind and 0x1 marks a new languageItem.
            this.dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean result = true;
        // Variable id 5 is the only one accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            this.languageItem = (LanguageItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            d(5);
            o();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are cleared under the lock, so updates that arrive during the pass set fresh
            // bits.
            this.dirtyFlags = 0;
        }
        String itemName = null;
        LanguageItem itemName1 = this.languageItem;

        // 0x3 covers both bits. A null item sets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemName1 != null) {
                // read item.name
                itemName = itemName1.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textView, itemName);
        }
    }

    /**
     * The constructor replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.dravimex.app.R.id.layoutLanguageItem, 2);
        VIEW_INDEXES.put(com.dravimex.app.R.id.txtArrow, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
