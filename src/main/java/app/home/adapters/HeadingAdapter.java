/*
 * Shows a list of home option items, choosing one of two row layouts per item and sending taps to
 * a listener. getItemViewType reduces each item's type to 3 or 0, onCreateViewHolder picks the
 * layout from that, and onBindViewHolder binds the item into the data-bound row and sets its click
 * handler. The raw list is filled by callers, and every element must be a HomeOptionItem because
 * each method casts it.
 */
package app.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dravimex.app.R;
import com.dravimex.app.model.HomeOptionItem;

import java.util.ArrayList;

/**
 * The home page's option cards from remote config home_option. Type 3 items use the header row
 * home_heading_list_item_2, every other type the title/subtitle card home_heading_list_item; both
 * bind the item as variable 4. A tap hands the item to itemClickListener.
 */
public final class HeadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Receives the tapped home option card's item. */
    public interface HomeOptionItemClickListener {
        void onHomeOptionClick(HomeOptionItem homeOptionItem);
    }

    /**
     * Filled from outside. Nothing in this adapter notifies RecyclerView of changes, so a caller
     * that changes the list must do that itself.
     */
    public ArrayList items = new ArrayList<>();
    public final HomeOptionItemClickListener itemClickListener;

    public HeadingAdapter(HomeOptionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every type except 3 collapses to 0, so types 1 and 5 both get the card layout and only
        // two view types exist.
        return ((HomeOptionItem) items.get(position)).getType() == 3 ? 3 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 3 ? R.layout.home_heading_list_item_2 : R.layout.home_heading_list_item;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        HomeOptionItem item = (HomeOptionItem) items.get(position);
        holder.binding.setVariable(4, item);
        // Applies the new item at once, so a recycled row does not briefly show the item it held
        // before.
        holder.binding.executePendingBindings();
        // A fresh listener is attached on every bind with this position and item, so a recycled
        // row reports its current item, never its old one.
        holder.itemView.setOnClickListener(new HomeOptionClickListener(this, position, item));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
