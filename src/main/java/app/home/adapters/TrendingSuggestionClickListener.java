/*
 * Tap handler for trending suggestion rows. On click it reads the suggestion string at the stored
 * position from the owning adapter and passes it to that adapter's callback.
 */
package app.home.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingSuggestionClickListener implements View.OnClickListener {
    public final TrendingSuggestionsListAdapter owner;
    public final int position;

    public TrendingSuggestionClickListener( TrendingSuggestionsListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TrendingSuggestionsListAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Read at tap time, so the text reported is whatever string occupies this index when
        // tapped.
        String suggestion = (String)adapter.items.get(position);
        adapter.itemClickListener.onSuggestionClick(suggestion);
    }
}
