package app.sports;

import com.dravimex.app.model.SportsTabItems;

/** Click listener for sports tabs, implemented by {@link SportsCategoryFragment}. */
public interface OnSportsTabClickListener {
    /**
     * position is the adapter index, which the fragment also stores as the selected tab.
     */
    abstract void onItemClicked(SportsTabItems sportsTabItems, int position);
}
