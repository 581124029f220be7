package app.sports;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import app.databinding.SportsTabItemBinding;

import com.google.android.material.color.MaterialColors;

import com.dravimex.app.R;
import com.dravimex.app.model.SportsTabItems;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * items holds SportsTabItems. The fragment replaces it wholesale and then calls
 * notifyDataSetChanged.
 */
public final class SportsTabAdapter extends ItemAdapter {
  public ArrayList items;
  public final OnSportsTabClickListener listener;

  public SportsTabAdapter(OnSportsTabClickListener sportsCategoryItemClicked) {
    super();
    Intrinsics.checkNotNullParameter(sportsCategoryItemClicked, "sportsCategoryItemClicked");
    this.listener = sportsCategoryItemClicked;
    this.items = new ArrayList<>();
  }


  @Override
  public final int getItemCount() {
    return this.items.size();
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SportsTabViewHolder viewHolder = (SportsTabViewHolder) holder;
    SportsTabItems item = (SportsTabItems) this.items.get(position);
    Intrinsics.checkNotNullParameter(item, "itemViewModel");
    viewHolder.binding.setVariable(16, item);
    // Only selected items get the surface tint color here.
    // A recycled card of any other item gets the card's surface color back.
    if(((SportsTabItems) items.get(position)).getSelected()) {
      int selected = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.md_theme_light_surfaceTint);
      viewHolder.binding.card.setCardBackgroundColor(selected);
    } else {
      viewHolder.binding.card.setCardBackgroundColor(MaterialColors.getColor(viewHolder.itemView, R.attr.colorSurface));
    }
    // A new listener is attached on every bind so it carries the current position.
    viewHolder.itemView.setOnClickListener(new SportsTabClickListener(this, position));
  }


  @Override
  public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int classInit = SportsTabItemBinding.SDK_INT;
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // attachToRoot is false because RecyclerView attaches item views itself.
    SportsTabItemBinding binding = (SportsTabItemBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.sports_category_item, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
    return new SportsTabViewHolder(binding);
  }

}
