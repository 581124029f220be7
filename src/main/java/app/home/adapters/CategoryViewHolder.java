/*
 * Holds one row of the news category list, passing the binding's root view to RecyclerView and
 * keeping the binding so bind can set the row's item.
 */
package app.home.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public CategoryViewHolder(AbstractCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = (ViewDataBinding)binding;
    }
}
