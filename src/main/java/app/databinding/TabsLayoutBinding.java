/*
 * Holds typed references to the four views of the category tabs screen (a floating button, a tab
 * strip, a stateful container and a pager) and inflates that screen's layout through the data
 * binding framework.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.gturedi.views.StatefulLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final FloatingActionButton fab;
    public final TabLayout tabLayout;
    public final StatefulLayout statefulLayout;
    public final ViewPager2 viewPager;

    public TabsLayoutBinding(Object component, View view, FloatingActionButton fab, TabLayout tabLayout, StatefulLayout statefulLayout,
                             ViewPager2 viewPager2) {
        // The 0 passed up is the count of observable local fields, so this binding tracks none.
        super(component, view, 0);
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.statefulLayout = statefulLayout;
        this.viewPager = viewPager2;
    }

    public static TabsLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_category_wise_news_home, root, attachToRoot, null);
    }
}
