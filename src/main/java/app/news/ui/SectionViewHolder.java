/*
 * Holds the data binding of one section row, so the adapter can set the row's item on it when
 * binding.
 */
package app.news.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as ViewDataBinding so the adapter can call setVariable.
     */
    public final ViewDataBinding binding;

    public SectionViewHolder(SectionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
