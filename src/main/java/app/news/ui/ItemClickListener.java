/*
 * Routes a row click from one of two list adapters to that adapter's listener. Kind 0 treats the
 * adapter as a SectionAdapter and reports the section item with its position; any other kind
 * treats it as a MoreAppsAdapter and reports the app item.
 */
package app.news.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.model.MoreAppsItem;
import com.dravimex.app.model.SectionItem;

import moreapps.MoreAppsAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter holder;
    /**
     * Fixed when the row is bound; the item is read from the adapter's list at click time, so the
     * position must still be valid then.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.holder;
        switch (kind) {
            case 0: {
                SectionAdapter sectionAdapter = (SectionAdapter) adapter;
                SectionItem sectionItem = (SectionItem) sectionAdapter.items.get(position);
                sectionAdapter.sectionClickListener.onSectionClick(sectionItem, position);
                return;
            }
            default: {
                MoreAppsAdapter moreAppsAdapter = (MoreAppsAdapter) adapter;
                MoreAppsItem moreAppsItem = (MoreAppsItem) moreAppsAdapter.items.get(position);
                moreAppsAdapter.listener.onMoreAppClick(moreAppsItem);
                return;
            }
        }
    }
}
