/*
 * A Runnable that acts only for kind 1. The owner is cast to SportsCategoryFragment before the
 * kind is checked, so it must be that fragment for every kind. It reads the saved tab position,
 * stops when that position is out of range, and scrolls to it. It sets selectedTab only when the
 * item has a non-empty link and is not already the same object.
 */
package app.sports;

import com.dravimex.app.model.SportsTabItems;

/**
 * The cricket list's delayed step after a selection (kind 1): scrolls the list to the saved tab and
 * hands that tab to the shared view model, so the web pane loads it, unless it is already the
 * tab shown or has no link.
 */
public final class SelectSportsTabRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SelectSportsTabRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SportsCategoryFragment fragment = (SportsCategoryFragment) owner;
        if (kind != 1 || fragment.binding == null || fragment.viewModel == null) {
            return;
        }
        int position = fragment.sharedPreference.sharedPref.getInt("selected_sports_tab_position", 0);
        // A saved 5 with three tabs, or the default 0 with an empty list, returns here without
        // scrolling.
        if (position < 0 || position >= fragment.getSportsTabItems().size()) {
            return;
        }
        fragment.binding.recyclerView.scrollToPosition(position);
        SportsTabItems item = fragment.getSportsTabItems().get(position);
        String link = item.getLink();
        if (link != null && !link.isEmpty() && fragment.viewModel.selectedTab.getValue() != item) {
            fragment.viewModel.selectedTab.setValue(item);
        }
    }
}
