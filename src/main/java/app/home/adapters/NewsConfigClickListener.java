/*
 * Tap handler for newspaper rows. On click it reads the NewsConfigItem at the stored position from
 * the owning NewsPaperListAdapter and hands it to that adapter's callback.
 */
package app.home.adapters;

import android.view.View;

import com.dravimex.app.model.NewsConfigItem;
import kotlin.jvm.internal.Intrinsics;

public final class NewsConfigClickListener implements View.OnClickListener {
    public final NewsPaperListAdapter owner;
    public final int position;

    public NewsConfigClickListener( NewsPaperListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NewsPaperListAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Looked up at tap time, so the item reported is whatever occupies this index then.
        NewsConfigItem item = (NewsConfigItem)adapter.items.get(position);
        adapter.itemClickListener.onNewsConfigClick(item);
    }
}
