package app.news.detail;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemViewHolder;

import app.databinding.DescriptionBinding;

/**
 * Keeps the binding so binding code can reach the row's views directly.
 */
public final class DescriptionViewHolder extends ItemViewHolder {
    public final DescriptionBinding binding;

    public DescriptionViewHolder(DescriptionBinding descriptionBinding) {
        super(descriptionBinding.getRoot());
        this.binding = descriptionBinding;
    }
}
