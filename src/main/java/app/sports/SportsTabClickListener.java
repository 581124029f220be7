/*
 * Forwards a card click to the adapter's listener, looking up the item at the captured position in
 * the adapter's current list when the click happens.
 */
package app.sports;

import android.view.View;

import com.dravimex.app.model.SportsTabItems;

public final class SportsTabClickListener implements View.OnClickListener {

  public SportsTabClickListener(SportsTabAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public final SportsTabAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View it) {
    adapter.listener.onItemClicked(
        (SportsTabItems) adapter.items.get(position), position
    );
  }

}
