/*
 * Holds one district row, passing the binding's root view to RecyclerView and keeping the binding
 * so bind can set each item.
 */
package app.home.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryLabelBinding;

public final class DistrictViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public DistrictViewHolder(AbstractCategoryLabelBinding binding) {
        super(binding.getRoot());
        this.binding = (ViewDataBinding)binding;
    }
}
