package com.dravimex.app.ui.news.district;

import braberex.CategoryChildFragmentAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dravimex.app.model.CategoryConfigItem;

import kotlin.Unit;

import app.databinding.ActivityMainBinding;

import app.util.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import tabs.CategoryTabConfigurator;

/**
 * Runs on every categories emission. It rebuilds the tabs and the adapter contents, then moves to
 * the page named by the "position" extra.
 */
public final class CategoriesLoadCallback extends Lambda implements UnaryFunction {

  public final DistrictWiseNewsActivity districtActivity;

  /** The mediator the last call attached; the next call detaches it before attaching its own. */
  public TabLayoutMediator tabMediator;

  @Override
  public Object invoke(Object p1) {
    List<CategoryConfigItem> it = (List<CategoryConfigItem>) p1;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    DistrictWiseNewsActivity act = districtActivity;
    int position = act.getIntent().getIntExtra("position", 0);
    ActivityMainBinding binding = act.getBinding();
    // A new mediator is created and attached on each call, using the list just received for tab
    // labels.
    // The one the last call attached is detached first, so only one follows the pager.
    if (tabMediator != null) tabMediator.detach();
    TabLayoutMediator tabNewLayoutMediator = new TabLayoutMediator(
        binding.tabLayout,
        act.getBinding().viewPager,
        new CategoryTabConfigurator(it));
    tabNewLayoutMediator.attach();
    tabMediator = tabNewLayoutMediator;
    CategoryChildFragmentAdapter adapter = act.adapter;
    if (adapter != null) {
      // The list is replaced before notifying, so the pager reads the new items.
      adapter.categoryConfigItems = it;
      adapter.notifyItemChanged(0);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    // Taken from the launching intent (default 0) and reapplied on every reload, not the page last
    // viewed.
    act.getBinding().viewPager.setCurrentItem(position, false);
    return Unit.INSTANCE;
  }

  public CategoriesLoadCallback(DistrictWiseNewsActivity districtWiseNewsActivity) {
    super(1);
    this.districtActivity = districtWiseNewsActivity;
  }
}
