/*
 * Holds one tab card's data binding, so onBindViewHolder can reach its card and variables.
 */
package app.sports;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SportsTabItemBinding;

public final class SportsTabViewHolder extends RecyclerView.ViewHolder {
  public final SportsTabItemBinding binding;

  public SportsTabViewHolder(SportsTabItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
