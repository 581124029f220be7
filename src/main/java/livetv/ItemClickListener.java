/*
 * Click handler for one row of either LiveTvAdapter (kind 0) or CategoriesAdapter (any other
 * kind). It looks up the item at the row position at click time and forwards it to that adapter's
 * listener.
 */
package livetv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.LiveTvItem;

import kotlin.jvm.internal.Intrinsics;

import app.settings.CategoriesAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter owner;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        // The position is fixed when the row is bound, but the item is read from the adapter's
        // current list when clicked.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The cast throws if kind is 0 but the owner is a different adapter type.
                LiveTvAdapter adapter = (LiveTvAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                LiveTvItem liveTvItem = (LiveTvItem) adapter.items.get(position);
                adapter.listener.onItemClick(liveTvItem, position);
                break;
            default:
                CategoriesAdapter categoriesAdapter = (CategoriesAdapter) owner;
                Intrinsics.checkNotNullParameter(categoriesAdapter, "this$0");
                // Other kinds assume a CategoriesAdapter, and its items must be
                // CategoryConfigItem.
                CategoryConfigItem categoryConfigItem = (CategoryConfigItem) categoriesAdapter.items.get(position);
                categoriesAdapter.clickListener.onCategoryClick(categoryConfigItem, position);
                break;
        }
    }
}
