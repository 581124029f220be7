/*
 * Holds one newspaper row, passing the binding's root view to RecyclerView and keeping the binding
 * for setting each item.
 */
package app.home.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractNewsConfigBinding;

public final class NewsPaperViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public NewsPaperViewHolder(AbstractNewsConfigBinding binding) {
        super(binding.getRoot());
        this.binding = (ViewDataBinding)binding;
    }
}
