/*
 * Base binding for a news screen holding a floating action button, a tab layout, a toolbar and a
 * ViewPager2, plus a NewsConfigItem that subclasses set through setConfig.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dravimex.app.model.NewsConfigItem;

public abstract class NewsConfigBinding extends ViewDataBinding {
    public NewsConfigItem config;
    public final FloatingActionButton fab;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public abstract void setConfig(NewsConfigItem newsConfigItem);

    public NewsConfigBinding(Object _bindingComponent, View _root, FloatingActionButton fab, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static NewsConfigBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root view, for example as an activity's content view. The binding component is left
        // null.
        return inflateInternal(inflater, com.dravimex.app.R.layout.activity_paper_wise_news, null, false, null);
    }
}
