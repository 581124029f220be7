package livetv;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemViewHolder;

import app.databinding.LiveTvListItemBinding;

/**
 * Keeps the item binding so binding a row needs no view lookups.
 */
public final class LiveTvViewHolder extends ItemViewHolder {
    public final LiveTvListItemBinding binding;

    public LiveTvViewHolder(LiveTvListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
