/*
 * Binds rate items to row bindings for a RecyclerView. onCreateViewHolder inflates one row binding
 * and wraps it in a RateViewHolder. onBindViewHolder picks an icon and a size unit from the item's
 * label, writes that unit back into the item, then hands the item to the binding. The fragment
 * replaces the item list from outside; the adapter never replaces it itself.
 */
package app.galraren;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.model.GalraRenItem;

import app.databinding.GalraRenBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import android.view.ViewGroup;

public final class GalraRenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of item objects; every bind casts entries to the item model, so any other type
     * stored here throws on bind.
     */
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

        String label = ((GalraRenItem) this.items.get(i)).getLabel();
        Intrinsics.checkNotNull(label);

        // Case-sensitive substring match; the gold marker is tested first, so a label containing
        // both markers gets the gold icon and the gram unit.
        boolean containsTgm = StringsKt.contains(label, "தங்கம்", false);
        if (containsTgm) {

            ((GalraRenItem) this.items.get(i)).setSize("1 gram");
            holder.binding.iconView.setImageResource(R.drawable.gold);

        } else {

            boolean containsSlv = StringsKt.contains(((GalraRenItem) this.items.get(i)).getLabel(), "வெள்ளி", false);
            // Any label matching neither marker falls back to the fuel icon and a litre unit.
            if (containsSlv) {

                ((GalraRenItem) this.items.get(i)).setSize("1 gram");
                holder.binding.iconView.setImageResource(R.drawable.silver);

            } else {

                ((GalraRenItem) this.items.get(i)).setSize("1 liter");
                holder.binding.iconView.setImageResource(R.drawable.fuel);

            }
        }

        GalraRenItem itemViewModel = (GalraRenItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");

        // Binding variable id 12 receives the item after its size was set, so the row shows the
        // unit chosen above.
        final int brBits = 12;
        holder.binding.setVariable(brBits, itemViewModel);

    } // onBindViewHolder

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GalraRenBinding binding = GalraRenBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new RateViewHolder(binding);

    } // onCreateViewHolder

}
