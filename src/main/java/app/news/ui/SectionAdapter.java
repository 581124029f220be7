/*
 * Shows section items as data-bound rows and reports a tapped row to a SectionClickListener. Each
 * bind sets the row's item and attaches an ItemClickListener of kind 0, which reads the item back
 * from this adapter's list when the row is clicked.
 */
package app.news.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionItemBinding;

import com.dravimex.app.R;
import com.dravimex.app.model.SectionItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SectionClickListener sectionClickListener;
    /**
     * Raw list whose entries must be SectionItem objects, because onBindViewHolder and
     * ItemClickListener both cast them; the row count is its size.
     */
    public ArrayList items = new ArrayList<>();

    public SectionAdapter(SectionClickListener sectionClickListener) {
        Intrinsics.checkNotNullParameter(sectionClickListener, "districtItemClicked");
        this.sectionClickListener = sectionClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Cast is valid because onCreateViewHolder only ever creates SectionViewHolder.
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        SectionItem sectionItem = (SectionItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(sectionItem, "itemViewModel");
        holder.binding.setVariable(14, sectionItem);

        // Each bind sets a new listener holding this bind's position, so a reused row never keeps
        // the previous item's position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The false flag leaves the row unattached, since RecyclerView adds the view to the parent
        // itself.
        SectionItemBinding binding = SectionItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new SectionViewHolder(binding);
    }
}
