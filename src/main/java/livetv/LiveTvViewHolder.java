/*
 * Holds the inflated data-binding for one live TV row so LiveTvAdapter can rebind it; the
 * binding's root becomes the holder's itemView.
 */
package livetv;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LiveTvListItemBinding;

public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
    public final LiveTvListItemBinding binding;

    public LiveTvViewHolder(LiveTvListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
