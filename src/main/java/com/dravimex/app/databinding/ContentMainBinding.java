/*
 * Plain holder; since a layout variant has only one navigation control, code using it must
 * null-check bottomNavigation, navigationRail and navigationView before use.
 */
package com.dravimex.app.databinding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

/**
 * Holder for the main screen's content: toolbar, page pager and the one navigation control the
 * layout variant has (bottom bar, rail or navigation view; the others are null).
 */
public final class ContentMainBinding {
    /**
     * Null in variants that show the rail or the navigation view instead.
     */
    public final BottomNavigationView bottomNavigation;
    public final NavigationRailView navigationRail;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewpager;

    /**
     * References are stored as given; null is expected for the controls the variant lacks.
     */
    public ContentMainBinding(BottomNavigationView bottomNavigation, NavigationRailView navigationRail,
            NavigationView navigationView, MaterialToolbar toolbar, ViewPager2 viewpager) {
        this.bottomNavigation = bottomNavigation;
        this.navigationRail = navigationRail;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
}
