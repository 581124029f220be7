/*
 * Serves two roles, depending on what owner holds. As a swipe listener it treats owner as a
 * NewsListFragment and reloads with 1. As a tab strategy it treats owner as a list of category
 * items and names each tab after the item at its position. Each role needs its own owner type, or
 * the cast throws ClassCastException.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravimex.app.model.CategoryConfigItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RefreshAndTabListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public RefreshAndTabListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        NewsListFragment fragment = (NewsListFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().getAllNotifications(fragment.requireContext(), 1);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List categoryConfigItems = (List) this.owner;
        Intrinsics.checkNotNullParameter(categoryConfigItems, "$categoryConfigItems");
        // The position must be a valid index into the list, or get throws.
        tab.setText(((CategoryConfigItem) categoryConfigItems.get(position)).getName());
    }
}
