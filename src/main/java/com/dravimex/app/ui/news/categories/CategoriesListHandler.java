/*
 * Takes the category list emitted to the activity and builds the paged category screen from it. A
 * new CategoryChildFragmentAdapter is set on the activity's view pager, filled with the list and
 * moved to the page named in the launching intent. The pager is then linked to the tab layout
 * through a TabLayoutMediator that uses CategoryTabConfigurator. Every emitted list repeats this
 * whole setup with a fresh adapter and mediator.
 */
package com.dravimex.app.ui.news.categories;

import app.databinding.ActivityMainBinding;
import tabs.CategoryTabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dravimex.app.model.CategoryConfigItem;

import braberex.CategoryChildFragmentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoriesListHandler extends Lambda implements Function1 {

    public final CategoriesWiseNewsActivity activity;

    public CategoriesListHandler(CategoriesWiseNewsActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Object invoke(Object o) {
        List<CategoryConfigItem> it = (List) o;
        this.initializeViewPager(it);
        return Unit.INSTANCE;
    }

    private void initializeViewPager(List<CategoryConfigItem> allCategories) {
        Intrinsics.checkNotNullExpressionValue(allCategories, "it");

        // The start page comes from the "position" intent extra; when the extra is absent,
        // DEFAULT_INDEX (0) opens the first category.
        int startIndex = this.activity.getIntent().getIntExtra("position", CategoriesWiseNewsActivity.DEFAULT_INDEX);
        CategoryChildFragmentAdapter pagerAdapter = new CategoryChildFragmentAdapter(this.activity);
        this.activity.getBinding().viewPager.setAdapter(pagerAdapter);
        this.activity.getBinding().viewPager.setOffscreenPageLimit(1);
        pagerAdapter.categoryConfigItems = allCategories;
        // Passing false jumps straight to the requested page with no scroll animation.
        this.activity.getBinding().viewPager.setCurrentItem(startIndex, false);
        pagerAdapter.notifyItemChanged(0);
        ActivityMainBinding tabBinding = this.activity.getBinding();
        ActivityMainBinding pagerBinding = this.activity.getBinding();
        CategoryTabConfigurator tabConfigurator = new CategoryTabConfigurator(allCategories);
        TabLayoutMediator mediator = new TabLayoutMediator(tabBinding.tabLayout,
                pagerBinding.viewPager, tabConfigurator);
        // attach() links the two views, so selecting a tab changes the page and swiping a page
        // selects its tab.
        mediator.attach();
    }
}
