// The runnable the live-TV list posts: kind 3 redraws the channel list (so the saved channel's
// highlight shows) and scrolls to the saved channel.
package livetv;

public final class ScrollToChannelRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public ScrollToChannelRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AllLiveTvFragment fragment = (AllLiveTvFragment) target;
        // Does nothing for any kind but 3, before the channel list exists, or once the view
        // binding is gone.
        if (kind != 3 || fragment.getAllLiveNewsChanges() == null || fragment.getBinding() == null) {
            return;
        }
        int position = fragment.getPreferences().sharedPref.getInt("selected_live_tv_position", 0);
        // The redraw happens even when the saved position is past the end of the list.
        fragment.adapter.notifyDataSetChanged();
        // Bounds check: a saved position of 4 with 4 channels skips the scroll.
        if (position < fragment.getAllLiveNewsChanges().size()) {
            fragment.getBinding().recyclerView.scrollToPosition(position);
        }
    }
}
