/*
 * Holds a row view together with its data binding, which the adapter keeps so it can set the row's
 * item on each bind.
 */
package app.language;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
  public final ViewDataBinding binding;
  public LanguageViewHolder(LanguageItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
