/*
 * Shows the panel only on gaining focus; losing focus leaves its visibility as it is, so hiding
 * stays with CloseClickListener.
 */
package search;

import android.view.View;

import com.dravimex.app.ui.news.search.SearchNewsActivity;

/** Shows the trending-suggestion panel while the search field has focus. */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchNewsActivity activity;

    public SearchFocusChangeListener(SearchNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.getBinding().layoutSearchOption.setVisibility(View.VISIBLE);
        }
    }
}
