package app.galraren;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemAdapter;

import com.dravimex.app.R;
import com.dravimex.app.model.GalraRenItem;

import app.databinding.GalraRenBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import oc.j_2;

/**
 * The fragment replaces items with a fresh list on each rates update; getItemCount reads whichever
 * list is current.
 */
public final class GalraRenAdapter extends ItemAdapter {

    public ArrayList items;

    public GalraRenAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        RateViewHolder holder = (RateViewHolder) viewHolder;

        // The label must not be null; a null label fails before the view is touched.
        String label = ((GalraRenItem) this.items.get(i)).getLabel();
        Intrinsics.checkNotNull(label);

        boolean containsTgm = j_2.x(label, "தங்கம்");
        // Each bind overwrites the item's size, so the model is changed as a side effect of
        // display.
        if (containsTgm) {

            ((GalraRenItem) this.items.get(i)).setSize("1 gram");
            holder.binding.iconView.setImageResource(R.drawable.gold);

        } else {

            boolean containsSlv = j_2.x(((GalraRenItem) this.items.get(i)).getLabel(), "வெள்ளி");
            if (containsSlv) {

                ((GalraRenItem) this.items.get(i)).setSize("1 gram");
                holder.binding.iconView.setImageResource(R.drawable.silver);

            } else {

                ((GalraRenItem) this.items.get(i)).setSize("1 liter");
                holder.binding.iconView.setImageResource(R.drawable.fuel);

            }
        }

        // The item is fetched again after its size is set, so the bound variable shows the updated
        // size.
        GalraRenItem itemViewModel = (GalraRenItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");

        final int brBits = 12;
        // The id must match the variable declared in the item layout, or setVariable ignores the
        // item.
        holder.binding.setVariable(brBits, itemViewModel);

    } // onBindViewHolder

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {

        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        final int layoutId = R.layout.rates_list_item;
        // Not attached to the parent here; the RecyclerView attaches item views itself.
        GalraRenBinding binding = (GalraRenBinding) GalraRenBinding.inflate(inflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new RateViewHolder(binding);

    } // onCreateViewHolder

}
