/*
 * Callback for a tapped live TV item, given the item and its adapter position.
 */
package livetv;

import com.dravimex.app.model.LiveTvItem;

public interface LiveTvItemClickListener {
    void onItemClick(LiveTvItem liveTvItem, int position);
}
