/*
 * Base binding that exposes the floating button, tab layout, toolbar and pager of its layout as
 * final fields. The generated subclass fills them once the views are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FloatingActionButton floatingActionButton;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object bindingComponent, View root, FloatingActionButton floatingActionButton, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.floatingActionButton = floatingActionButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static final int defaultBindingId = 0;

    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates through the data-binding machinery with no parent, so the root is not attached
        // and the caller must add it.
        return inflateInternal(inflater, com.dravimex.app.R.layout.activity_categories_wise_news, null, false, null);
    }
}
