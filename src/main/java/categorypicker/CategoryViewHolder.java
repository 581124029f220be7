/*
 * Holds one category row's view together with its data binding, so the adapter can set the row's
 * item on that binding.
 */
package categorypicker;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryTextBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public CategoryViewHolder(AbstractCategoryTextBinding abstractCategoryTextBinding) {
        super(abstractCategoryTextBinding.getRoot());
        // The binding is kept as a plain ViewDataBinding, because binding a row only uses the
        // generic setVariable.
        this.binding = abstractCategoryTextBinding;
    }
}
