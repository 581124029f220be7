/*
 * Runs against the live-TV fragment passed as target; any kind other than 1, or a fragment whose
 * channel list is still null, makes it do nothing. The position saved in preferences, 0 when none
 * is stored, drives both the playing flags and the value pushed to the view model.
 */
package livetv;

import com.dravimex.app.model.LiveTvItem;

import java.util.ArrayList;

/**
 * The live-TV list's delayed start step (kind 1): marks the saved channel as the one playing,
 * every other channel as not playing, and hands it to the shared view model.
 */
public final class MarkPlayingChannelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MarkPlayingChannelRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AllLiveTvFragment fragment = (AllLiveTvFragment) target;
        ArrayList<LiveTvItem> items = fragment.getAllLiveNewsChanges();
        if (kind != 1 || items == null) {
            return;
        }
        int position = fragment.getPreferences().sharedPref.getInt("selected_live_tv_position", 0);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPlaying(i == position);
        }
        // A saved position beyond the list, such as 5 with 3 channels, leaves every channel not
        // playing and the view model unchanged.
        if (position < items.size()) {
            fragment.viewModel.getLiveTvItem().setValue(items.get(position));
        }
    }
}
