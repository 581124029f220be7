/*
 * Keeps a row's data binding next to its root view so onBindViewHolder can set the item on it.
 */
package app.galderel;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMoreAppsBinding;

public final class GaldeRelViewHolder extends RecyclerView.ViewHolder {

  public final ViewDataBinding binding;

  public GaldeRelViewHolder(AbstractMoreAppsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
