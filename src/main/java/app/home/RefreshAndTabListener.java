package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tabs.CategoryTabsFragment;
import com.google.android.material.tabs.TabLayout;
import com.dravimex.app.model.CategoryConfigItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * What owner holds decides which callback may run. The swipe-refresh callback needs a
 * NewsListFragment and the tab callback needs a list of category items. Any other type throws
 * ClassCastException.
 */
public final class RefreshAndTabListener implements SwipeRefreshLayout.f_2, com.google.android.material.tabs.d_2.b_2 {
    public final Object owner;

    public RefreshAndTabListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        NewsListFragment fragment = (NewsListFragment) this.owner;
        int page = NewsListFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A swipe refresh passes 1, where the first load passes 0.
        fragment.getViewModel().getAllNotifications(fragment.l0(), 1);
    }

    @Override
    public final void c(TabLayout.f_2 tab, int position) {
        List categoryConfigItems = (List) this.owner;
        int tabIndex = CategoryTabsFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(categoryConfigItems, "$categoryConfigItems");
        // Each tab is named after the category at the same index, so position must fall within the
        // list.
        tab.a(((CategoryConfigItem) categoryConfigItems.get(position)).getName());
    }
}
