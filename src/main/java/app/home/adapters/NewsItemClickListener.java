/*
 * Routes a row tap to one of two adapters' callbacks by view type code. Code 0 treats the adapter
 * as a NewsCategoryListAdapter and reports the category item with its position. Any other value
 * treats it as a DescriptionAdapter and reports the description item.
 */
package app.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.news.detail.DescriptionAdapter;
import com.dravimex.app.model.CategoryConfigItem;
import com.dravimex.app.model.DetailedNewsDescItem;
import kotlin.jvm.internal.Intrinsics;

public final class NewsItemClickListener implements android.view.View.OnClickListener {
    public final  RecyclerView.Adapter adapter;
    public final int position;
    public final int viewType;

    public NewsItemClickListener(RecyclerView.Adapter adapter, int position, int viewType) {
        this.viewType = viewType;
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(viewType) {
            case 0:
                // A mismatched pairing of adapter and view type throws ClassCastException on tap,
                // not at construction.
                NewsCategoryListAdapter categoryAdapter = (NewsCategoryListAdapter)adapter;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                // The item is read at tap time using the position captured when the row was bound.
                CategoryConfigItem item = (CategoryConfigItem) categoryAdapter.items.get(position);
                categoryAdapter.itemClickListener.onCategoryClick(item,position);
                break;

           default:
            DescriptionAdapter descriptionAdapter = (DescriptionAdapter)adapter;
            Intrinsics.checkNotNullParameter(descriptionAdapter, "this$0");
            // Only the item is passed on here; unlike the category branch, the position is not
            // reported.
            DetailedNewsDescItem descItem = (DetailedNewsDescItem)descriptionAdapter.items.get(position);
            descriptionAdapter.itemClickListener.onDescItemClick(descItem);
                break;
        }

    }
}
