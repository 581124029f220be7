/*
 * Shows category config items as district rows. RecyclerView builds each row as a
 * DistrictViewHolder from the district item layout. On bind, the item at that position goes into
 * the row's binding. The row also gets an ItemClickListener with view type 0, which passes the row
 * position to the HomeDistrictItemClickListener given at construction.
 */
package app.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryLabelBinding;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDistrictListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list read by index in bind and count; it is public and non-final, and every element must
     * be a CategoryConfigItem or binding throws ClassCastException.
     */
    public ArrayList items;
    public final HomeDistrictItemClickListener itemClickListener;

    public HomeDistrictListAdapter(HomeDistrictItemClickListener homeDistrictItemListItemClicked) {
        Intrinsics.checkNotNullParameter(homeDistrictItemListItemClicked, "homeDistrictItemListItemClicked");
        itemClickListener = homeDistrictItemListItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here only ever builds DistrictViewHolder.
        DistrictViewHolder holder = (DistrictViewHolder) viewHolder;
        CategoryConfigItem itemViewModel = (CategoryConfigItem) items.get(position);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // Sets the layout variable with id 2 to the item; the row layout must declare that
        // variable for the item to show.
        holder.binding.setVariable(2, itemViewModel);
        // View type 0 makes ItemClickListener treat this adapter as a HomeDistrictListAdapter; the
        // position is fixed here at bind time, so a rebind is needed if rows move.
        holder.itemView.setOnClickListener(new ItemClickListener(this,position,0));
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        AbstractCategoryLabelBinding binding = (AbstractCategoryLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_district_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new DistrictViewHolder(binding);
    }
}
