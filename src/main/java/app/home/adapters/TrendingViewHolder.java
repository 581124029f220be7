/*
 * Holds one trending suggestion row, giving RecyclerView the binding's root view and keeping the
 * binding for bind.
 */
package app.home.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringItemBinding;

public final class TrendingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public TrendingViewHolder(StringItemBinding binding) {
        super(binding.getRoot());
        this.binding = (ViewDataBinding)binding;
    }
}
