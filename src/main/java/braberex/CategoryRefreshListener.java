/*
 * Handles a pull-to-refresh on a category page. It sets load type 3, which makes
 * CategoryItemsObserver redraw the whole list, and then reloads the category at the page stored in
 * the fragment's arguments.
 */
package braberex;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravimex.app.model.CategoryConfigItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryFragment fragment;

    public final CategoryConfigItem categoryConfigItem;

    public CategoryRefreshListener(CategoryFragment categoryFragment, CategoryConfigItem categoryConfigItem) {
        this.fragment = categoryFragment;
        this.categoryConfigItem = categoryConfigItem;
    }

    @Override
    public final void onRefresh() {
        CategoryFragment categoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        categoryFragment.getViewModel().newsState.setValue(3);
        CategoriesWiseNewsViewModel viewModel = categoryFragment.getViewModel();
        Context context = categoryFragment.requireContext();
        CategoryConfigItem categoryConfigItem = this.categoryConfigItem;
        Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
        // "current_page" falls back to 0 when the view model has not yet published a page.
        viewModel.loadNews(context, categoryConfigItem, categoryFragment.requireArguments().getInt("current_page", 0));
    }
}
