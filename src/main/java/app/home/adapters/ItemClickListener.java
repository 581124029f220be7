/*
 * Routes a row tap to the click callback of the adapter that bound the row, choosing how to treat
 * that adapter by a view type code.
 */
package app.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shared tap handler for two adapters. viewType picks the adapter type: 0 casts to
 * HomeDistrictListAdapter. Any other value casts to TrendingSuggestionsListAdapter. A mismatched pair
 * throws ClassCastException on tap.
 */
public final class ItemClickListener implements android.view.View.OnClickListener {
    public final  RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's data captured at bind time; it is not refreshed if rows are
     * inserted or removed before the tap.
     */
    public final int position;
    public final int viewType;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int viewType) {
        this.viewType = viewType;
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
            switch (viewType) {
                case 0:
                    HomeDistrictListAdapter districtAdapter = (HomeDistrictListAdapter)adapter;
                    Intrinsics.checkNotNullParameter(districtAdapter, "this$0");
                    // For district rows only the position is reported, so the callback must
                    // resolve the item itself.
                    districtAdapter.itemClickListener.onDistrictItemClick(position);
                    break;

               default:
                   TrendingSuggestionsListAdapter suggestionsAdapter = (TrendingSuggestionsListAdapter)adapter;
                   Intrinsics.checkNotNullParameter(suggestionsAdapter, "this$0");
                   // The suggestion is read at tap time, so items must still hold a String at this
                   // index or the tap throws.
                   String item = (String) suggestionsAdapter.items.get(position);
                   suggestionsAdapter.itemClickListener.onSuggestionClick(item);
                   break;
            }

    }
}
