package app.settings;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemViewHolder;

import app.databinding.AbstractCategoryConfigBinding;

/**
 * Keeps the item binding so binding can set the item and subtitle color directly.
 */
public final class CategoryViewHolder extends ItemViewHolder {
    public final AbstractCategoryConfigBinding binding;

    public CategoryViewHolder(AbstractCategoryConfigBinding abstractCategoryConfigBinding) {
        super(abstractCategoryConfigBinding.getRoot());
        binding = abstractCategoryConfigBinding;
    }
}
