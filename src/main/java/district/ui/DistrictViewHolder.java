/*
 * Keeps a row's TickBinding so onBindViewHolder can reach its views, and gives RecyclerView the
 * binding's root as the item view.
 */
package district.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TickBinding;

public final class DistrictViewHolder extends RecyclerView.ViewHolder {
    public final TickBinding binding;

    public DistrictViewHolder(TickBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
