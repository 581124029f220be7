/*
 * RecyclerView adapter that binds each LiveTvItem into a data-bound card and highlights items
 * marked as playing. Clicks are routed through an ItemClickListener of kind 0 back to the listener
 * passed in, which AllLiveTvFragment implements. The fragment assigns items directly, so the
 * adapter does not own a private copy.
 */
package livetv;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.model.LiveTvItem;
import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.LiveTvListItemBinding;

public final class LiveTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LiveTvItemClickListener listener;
    /**
     * A raw list; every element must be a LiveTvItem or the casts in onBindViewHolder and
     * ItemClickListener throw.
     */
    public ArrayList items;

    public LiveTvAdapter(LiveTvItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "liveTvListItemClicked");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder viewHolder = (LiveTvViewHolder) holder;
        LiveTvItem item = (LiveTvItem) items.get(position);
        Intrinsics.checkNotNullParameter(item, "itemViewModel");
        LiveTvListItemBinding binding = viewHolder.binding;
        binding.setVariable(6, item);
        // Playing items get the surface-tint card colour.
        // A recycled card of any other item gets the card's surface colour back.
        if (((LiveTvItem) items.get(position)).getPlaying()) {
            View view = viewHolder.itemView;
            binding.card.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.md_theme_light_surfaceTint));
        } else {
            binding.card.setCardBackgroundColor(MaterialColors.getColor(viewHolder.itemView, R.attr.colorSurface));
        }
        // A new listener is created on each bind, capturing the position of that bind.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        LiveTvListItemBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.live_tv_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new LiveTvViewHolder(binding);
    }
}
