/*
 * Receives each new news list for a CategoryFragment page. It reopens the paging gate, logs the
 * category name and size, puts the list into the adapter, and chooses between a single-item and a
 * full redraw notification.
 */
package braberex;

import android.util.Log;

import com.dravimex.app.model.CategoryConfigItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoryItemsObserver extends Lambda<Object> implements Function1<Object, Object> {

    public final CategoryFragment fragment;

    public final CategoryConfigItem categoryConfigItem;

    public CategoryItemsObserver(CategoryFragment categoryFragment, CategoryConfigItem categoryConfigItem) {
        super(1);
        this.fragment = categoryFragment;
        this.categoryConfigItem = categoryConfigItem;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        CategoryFragment categoryFragment = this.fragment;
        // Setting "elable_scroll" to true lets the bottom-of-list scroll listener request the next
        // page again.
        categoryFragment.requireArguments().putBoolean("elable_scroll", true);
        String name = this.categoryConfigItem.getName();
        // A category without a name throws here, before the adapter is updated.
        Intrinsics.checkNotNull(name);
        Log.d("title", name + ", " + list.size());
        // The old count must be read before setItems replaces the list.
        int previousCount = categoryFragment.getAdapter().getItemCount();
        categoryFragment.getAdapter().setItems(list);
        Integer loadType = categoryFragment.getViewModel().newsState.getValue();
        // The narrow update is used only when the load type is not 3, the old list had more than
        // 14 items, and the new list is at least as long. For example, 20 items growing to 30
        // notifies only position 19. A first fill from 0, a type 3 load, or a shrink redraws
        // everything.
        if ((loadType == null || loadType.intValue() != 3) && previousCount > 14 && previousCount <= list.size()) {
            categoryFragment.getAdapter().notifyItemChanged(previousCount - 1);
        } else {
            categoryFragment.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
