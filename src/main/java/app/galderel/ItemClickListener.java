/*
 * Row click handler that reads the item at its stored position from the adapter's current items
 * list and passes it to the adapter's listener.
 */
package app.galderel;

import android.view.View;

import com.dravimex.app.model.MoreAppsItem;

public final class ItemClickListener implements View.OnClickListener {


  public final int position;
  public final GaldeRelAdapter adapter;

  public ItemClickListener(GaldeRelAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    GaldeRelAdapter adapter = this.adapter;
    MoreAppsItem item = adapter.items.get(this.position);
    adapter.listener.onGaldeRelItemClicked(item);
  }
}
