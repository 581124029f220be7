package app.news.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import app.databinding.SectionItemBinding;

import com.dravimex.app.R;
import com.dravimex.app.model.SectionItem;

import hc.Intrinsics;

import java.util.ArrayList;

public final class SectionAdapter extends ItemAdapter {

    public final SectionClickListener sectionClickListener;
    /**
     * A raw list, but bind and click both cast its elements to SectionItem, so it must hold only
     * those.
     */
    public ArrayList items = new ArrayList<>();

    public SectionAdapter(SectionClickListener sectionClickListener) {
        Intrinsics.f(sectionClickListener, "districtItemClicked");
        this.sectionClickListener = sectionClickListener;
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        SectionItem sectionItem = (SectionItem) this.items.get(position);
        Intrinsics.f(sectionItem, "itemViewModel");
        holder.binding.setVariable(14, sectionItem);

        // A fresh listener on each bind keeps the click position matched to the item just bound.
        holder.a.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        SectionItemBinding binding = (SectionItemBinding) SectionItemBinding.inflate(from, parent, false);
        Intrinsics.e(binding, "inflate(inflater, parent, false)");
        return new SectionViewHolder(binding);
    }
}
