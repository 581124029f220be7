/*
 * Click listener tied to one row position. On a click it looks up the item at that index in the
 * adapter's list and passes it to the adapter's handler.
 */
package app.language;

import android.view.View;

import com.dravimex.app.model.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
  public final LanguageListAdapter adapter;
  public final int position;
  public LanguageItemClickListener(LanguageListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  @Override
  public final void onClick(View view) {
    LanguageListAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // The item is read when the click happens, not at bind time, so it is whatever the list holds
    // at that index then.
    LanguageItem item = adapter.items.get(position);
    adapter.listener.onLanguageItemClicked(item);
  }
}
