/*
 * Forwards a tap on one category row to the adapter's listener, together with the item found at
 * the stored position.
 */
package categorypicker;

import android.view.View;

import com.dravimex.app.model.CategoryConfigItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        CategoryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The item is read from adapter.items at click time, so if the list was replaced after
        // binding, the index points into the current list.
        adapter.listener.onCategoryClicked((CategoryConfigItem) adapter.items.get(this.position), this.position);
    }
}
