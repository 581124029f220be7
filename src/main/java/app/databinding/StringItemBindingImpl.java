/*
 * Puts the bound string straight into a card's text view. setVariable() stores the text and sets
 * bit 0x1, while the constructor and invalidateAll() set 0x2. executeBindings() writes the text
 * when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringItemBindingImpl extends StringItemBinding {

    public StringItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two tagged views and no id map: slot 0 is the card root and slot 1 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private StringItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        // Id 20 is the only variable this row accepts.
        if (20 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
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
        String text = this.text;

        // The string is bound as it is, with no property read and so no null check. For example,
        // setting "abc" and then null shows "abc" after the first pass and an empty view after the
        // second.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
