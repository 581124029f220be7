/*
 * Keeps a row's data binding and hands its root view to RecyclerView, so the adapter can reach the
 * bound views again whenever the row is recycled and rebound.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryConfigBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCategoryConfigBinding binding;

    public CategoryViewHolder(AbstractCategoryConfigBinding abstractCategoryConfigBinding) {
        super(abstractCategoryConfigBinding.getRoot());
        binding = abstractCategoryConfigBinding;
    }
}
