/*
 * Holds a description row's data binding so onBindViewHolder can set its variable and text size
 * without looking views up again. The binding's root becomes the item view.
 */
package app.news.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DescriptionBinding;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final DescriptionBinding binding;

    public DescriptionViewHolder(DescriptionBinding descriptionBinding) {
        super(descriptionBinding.getRoot());
        this.binding = descriptionBinding;
    }
}
