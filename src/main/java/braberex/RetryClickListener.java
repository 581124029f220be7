/*
 * Retries loading a category from the error view's button. It shows the content view again, sets
 * load type 1, and parses the category from the fragment's JSON before deciding whether to load.
 */
package braberex;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.dravimex.app.model.CategoryConfigItem;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public RetryClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryFragment categoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        // Showing the content view first removes the error view, and LoadingObserver switches to
        // the loading view if isLoading later becomes true.
        categoryFragment.getBinding().statefulLayout.showContent();
        categoryFragment.getViewModel().newsState.setValue(1);
        CategoryConfigItem categoryConfigItem = new Gson().fromJson(categoryFragment.categoryJson, CategoryConfigItem.class);
        // An empty list always reloads with load type 1. A non-empty list reloads only when
        // needsRefresh is true, and then as a refresh (type 3).
        if (categoryFragment.getAdapter().getItemCount() == 0) {
            CategoriesWiseNewsViewModel viewModel = categoryFragment.getViewModel();
            Context context = categoryFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
            viewModel.loadNews(context, categoryConfigItem, categoryFragment.requireArguments().getInt("current_page", 0));
            // Returning here keeps the refresh branch below from also running for an empty list.
            return;
        }
        CategoriesWiseNewsViewModel viewModel = categoryFragment.getViewModel();
        Context context = categoryFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(categoryConfigItem, "categoryConfigItem");
        // When needsRefresh is false nothing loads, so the content view stays shown and newsState
        // stays at 1.
        if (viewModel.needsRefresh(context, categoryConfigItem)) {
            categoryFragment.getViewModel().newsState.setValue(3);
            categoryFragment.getViewModel().loadNews(categoryFragment.requireContext(), categoryConfigItem, categoryFragment.requireArguments().getInt("current_page", 0));
        }
    }
}
