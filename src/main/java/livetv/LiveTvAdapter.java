package livetv;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import com.dravimex.app.R;
import com.dravimex.app.model.LiveTvItem;
import com.google.android.material.color.MaterialColors;

import hc.j_2;

import java.util.ArrayList;

import app.databinding.LiveTvListItemBinding;

/**
 * Grid of live TV items; AllLiveTvFragment replaces items as a whole once the config is parsed.
 */
public final class LiveTvAdapter extends ItemAdapter {
    public final LiveTvItemClickListener listener;
    /**
     * Raw list, but every element must be a LiveTvItem because binding casts each one.
     */
    public ArrayList items;

    public LiveTvAdapter(LiveTvItemClickListener liveTvListItemClicked) {
        j_2.f(liveTvListItemClicked, "liveTvListItemClicked");
        this.listener = liveTvListItemClicked;
        this.items = new ArrayList();
    }

    @Override
    public final int c() {
        return items.size();
    }

    @Override
    public final void i(RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder viewHolder = (LiveTvViewHolder) holder;
        LiveTvItem item = (LiveTvItem) items.get(position);
        j_2.f(item, "itemViewModel");
        LiveTvListItemBinding liveTvItemBinding2 = viewHolder.binding;
        liveTvItemBinding2.setVariable(6, item);
        // Playing items get the surface-tint card colour.
        // A recycled card of any other item gets the card's surface colour back.
        if (((LiveTvItem) items.get(position)).getPlaying()) {
            View view = viewHolder.a;
            liveTvItemBinding2.card.setCardBackgroundColor(e0.a_2.b(view.getContext(), R.color.md_theme_light_surfaceTint));
        } else {
            liveTvItemBinding2.card.setCardBackgroundColor(MaterialColors.getColor(viewHolder.a, R.attr.colorSurface));
        }
        // A new listener each bind, carrying this position with kind 0 for the LiveTvAdapter
        // branch.
        viewHolder.a.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent, because RecyclerView adds item views itself.
        ViewDataBinding viewDataBindingInflate = ViewDataBinding.inflateInternal(inflater, R.layout.live_tv_list_item, parent, false, null);
        j_2.e(viewDataBindingInflate, "inflate(inflater, parent, false)");
        return new LiveTvViewHolder((LiveTvListItemBinding) viewDataBindingInflate);
    }
}
