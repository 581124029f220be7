package app.home.adapters;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import app.databinding.AbstractNewsConfigBinding;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;

import java.util.ArrayList;

/**
 * Binds NewsConfigItem entries into newspaper rows. A tap delivers the item at the bound position
 * to the listener given at construction.
 */
public final class NewsPaperListAdapter extends ItemAdapter {

    /**
     * Public and mutable. The row count and tap lookups read it directly.
     */
    public ArrayList items;
    public final NewsConfigItemClickListener itemClickListener;

    public NewsPaperListAdapter(NewsConfigItemClickListener languageItemClicked) {
        hc.j_2.f(languageItemClicked, "languageItemClicked");
        itemClickListener = languageItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int c() {
        return items.size();
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        NewsPaperViewHolder holder = (NewsPaperViewHolder) viewHolder;
        NewsConfigItem itemViewModel = (NewsConfigItem) items.get(position);
        hc.j_2.f(itemViewModel, "itemViewModel");
        holder.binding.setVariable(8, itemViewModel);
        // A new listener per bind, so a recycled row always carries its latest position.
        holder.a.setOnClickListener(new NewsConfigClickListener(this,position));
    }



    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        hc.j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        AbstractNewsConfigBinding binding = (AbstractNewsConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_paper_list_item, parent, false, null);
        hc.j_2.e(binding, "inflate(inflater, parent, false)");
        return new NewsPaperViewHolder(binding);
    }
}
