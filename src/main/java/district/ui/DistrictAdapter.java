/*
 * Shows district records in a RecyclerView grid. Each row inflates a TickBinding, binds its
 * record, colours the tick icon by the record's status and sends row clicks through a
 * DistrictClickListener to the DistrictItemListener given at construction. The items list is
 * public and its owner replaces it whole, then calls notifyDataSetChanged; the adapter never
 * signals changes itself.
 */
package district.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;

import java.util.ArrayList;

import app.databinding.TickBinding;
import entity.DistrictCategoryRecord;

public final class DistrictAdapter extends RecyclerView.Adapter<DistrictViewHolder> {
    public final DistrictItemListener itemClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until the owner assigns a list.
     */
    public ArrayList<DistrictCategoryRecord> items;

    public DistrictAdapter(DistrictItemListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new DistrictViewHolder(TickBinding.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(DistrictViewHolder holder, int position) {
        DistrictCategoryRecord itemViewModel = items.get(position);
        holder.binding.setVariable(3, itemViewModel);

        // Favourite districts (flag 1) get the highlight color
        Integer favorite = items.get(position).status;
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        int color;
        // A null status counts as not favourite, so only a status of exactly 1 gets the
        // surface-tint colour; 0, 2 or null all get the on-primary-container colour.
        if (favorite == null || favorite.intValue() != 1) {
            color = ContextCompat.getColor(context, R.color.md_theme_dark_onPrimaryContainer);
        } else {
            color = ContextCompat.getColor(context, R.color.md_theme_light_surfaceTint);
        }

        holder.binding.tickIconView.setTextColor(color);

        // The listener keeps the bind-time position and looks the record up only when tapped, so
        // it reads whatever sits at that index in the list current at that moment.
        itemView.setOnClickListener(new DistrictClickListener(this, position));
    }
}
