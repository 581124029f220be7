package livetv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LiveTvItemBinding2;

/**
 * Keeps the item binding so binding a row needs no view lookups.
 */
public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
    public final LiveTvItemBinding2 binding;

    public LiveTvViewHolder(LiveTvItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
