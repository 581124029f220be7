/*
 * Shows trending suggestion strings as rows. RecyclerView builds each row as a TrendingViewHolder
 * from the trending item layout. On bind, the string at that position goes into the row's binding.
 * The row also gets a TrendingSuggestionClickListener, which reads the string again on tap and
 * passes it to the TrendingSuggestionClickListenerCallback given at construction.
 */
package app.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringItemBinding;
import com.dravimex.app.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingSuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public, non-final raw list; every element must be a String, and a null element makes bind
     * fail its not-null check.
     */
    public ArrayList items;
    public final TrendingSuggestionClickListenerCallback itemClickListener;

    public TrendingSuggestionsListAdapter(TrendingSuggestionClickListenerCallback trendingSuggestionsListItemClicked) {
        Intrinsics.checkNotNullParameter(trendingSuggestionsListItemClicked, "trendingSuggestionsListItemClicked");
        itemClickListener = trendingSuggestionsListItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here only builds TrendingViewHolder.
        TrendingViewHolder holder = (TrendingViewHolder) viewHolder;
        String itemViewModel = (String) items.get(position);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // Sets the layout variable with id 20 to the suggestion text; the row layout must declare
        // that variable.
        holder.binding.setVariable(20, itemViewModel);
        // A fresh listener per bind keeps the captured position in step with the recycled row.
        holder.itemView.setOnClickListener(new TrendingSuggestionClickListener(this,position));
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached; RecyclerView attaches the row view to parent itself.
        StringItemBinding binding = (StringItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trending_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new TrendingViewHolder(binding);
    }


}
