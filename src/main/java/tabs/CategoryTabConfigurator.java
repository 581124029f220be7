package tabs;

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
        tab.setText(categories.get(position).getName());
    }
}
