/*
 * Bound to the activity it was created with; GONE also takes the panel out of layout, and only
 * SearchFocusChangeListener makes it visible again.
 */
package search;

import android.view.View;

import com.dravimex.app.ui.news.search.SearchNewsActivity;

/** The search screen's Close button: hides the trending-suggestion panel. */
public final class CloseClickListener implements View.OnClickListener {
    public final SearchNewsActivity activity;

    public CloseClickListener(SearchNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getBinding().layoutSearchOption.setVisibility(View.GONE);
    }
}
