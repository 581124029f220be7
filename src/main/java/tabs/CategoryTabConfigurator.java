/*
 * Serves as a TabLayoutMediator's tab strategy. For each tab it finds the ViewPager2 with id
 * viewPager from the tab layout's root view, casts its adapter to CategoryChildFragmentAdapter and
 * uses the name of the category at the tab's position as the tab text. The pager must already hold
 * that adapter, and the position must be within its categoryConfigItems.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import braberex.CategoryChildFragmentAdapter;

import com.dravimex.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravimex.app.model.CategoryConfigItem;

import java.util.List;

/**
 * Names each tab after the category at the same index of the list the pager shows.
 */
public class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<CategoryConfigItem> categories;

    public CategoryTabConfigurator(List<CategoryConfigItem> categories) {
        this.categories = categories;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Every mediator attached to the pager names its tabs from the pager's adapter as it is now.
        ViewPager2 pager = tab.parent.getRootView().findViewById(R.id.viewPager);
        tab.setText(((CategoryChildFragmentAdapter) pager.getAdapter()).categoryConfigItems.get(position).getName());
    }
}
