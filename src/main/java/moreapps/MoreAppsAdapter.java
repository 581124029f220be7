/*
 * Adapter for the more-apps list. Each row inflates the more_apps layout through data binding and
 * keeps that binding in Holder, so a recycled row is rebound with the item at its new position.
 * Taps go through one ItemClickListener per bind, which is given this adapter, so the adapter's
 * listener field is what receives them.
 */
package moreapps;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMoreAppsItemBinding;
import app.news.ui.ItemClickListener;

import com.dravimex.app.R;
import com.dravimex.app.model.MoreAppsItem;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

/**
 * One more_apps row per app (binding variable 7); tapping the row or its button reports the app to
 * the listener. MoreAppsFragment replaces items as a whole and redraws.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MoreAppsClickListener listener;
    /**
     * Starts empty, so the list shows no rows until items is replaced; the adapter never notifies
     * a change by itself.
     */
    public List<MoreAppsItem> items = new ArrayList<>();

    public MoreAppsAdapter(MoreAppsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.more_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        holder.binding.setVariable(7, items.get(position));
        // One ItemClickListener instance, built with this adapter, the bind-time position and 1,
        // serves both the row and its button, so both taps take the same path.
        ItemClickListener listener = new ItemClickListener(this, position, 1);
        holder.itemView.setOnClickListener(listener);
        holder.binding.button.setOnClickListener(listener);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set the item and reach the button without
     * looking views up again.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final AbstractMoreAppsItemBinding binding;

        Holder(AbstractMoreAppsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
