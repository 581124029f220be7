package app.home.adapters;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import app.databinding.AbstractCategoryLabelBinding;
import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.ArrayList;

/**
 * Binds CategoryConfigItem entries from items into district rows. A tap reports the row position
 * to the listener given at construction.
 */
public final class HomeDistrictListAdapter extends ItemAdapter {

    /**
     * Public and mutable. The row count and position-based taps read it directly, so shrinking or
     * reordering it without rebinding makes stale positions point elsewhere.
     */
    public ArrayList items;
    public final HomeDistrictItemClickListener itemClickListener;

    public HomeDistrictListAdapter(HomeDistrictItemClickListener homeDistrictItemListItemClicked) {
        hc.j_2.f(homeDistrictItemListItemClicked, "homeDistrictItemListItemClicked");
        itemClickListener = homeDistrictItemListItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int c() {
        return items.size();
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        DistrictViewHolder holder = (DistrictViewHolder) viewHolder;
        CategoryConfigItem itemViewModel = (CategoryConfigItem) items.get(position);
        hc.j_2.f(itemViewModel, "itemViewModel");
        holder.binding.setVariable(2, itemViewModel);
        // A new listener on every bind, so a recycled row carries its latest position. viewType 0
        // routes to onDistrictItemClick.
        holder.a.setOnClickListener(new ItemClickListener(this,position,0));
    }



    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        hc.j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingConstant = AbstractCategoryLabelBinding.SDK_INT;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        AbstractCategoryLabelBinding binding = (AbstractCategoryLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_district_list_item, parent, false, null);
        hc.j_2.e(binding, "inflate(inflater, parent, false)");
        return new DistrictViewHolder(binding);
    }
}
