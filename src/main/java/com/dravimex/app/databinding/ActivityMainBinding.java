/*
 * Plain holder with no logic: DrawerItemListener reaches the drawer and its menu through these
 * fields, while the toolbar, pager and navigation control sit one level down in content.
 */
package com.dravimex.app.databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Holder for the main screen: the drawer (also the root), its navigation menu and the included
 * content.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView drawerNavigation;
    public final ContentMainBinding content;

    /**
     * Only stores references; no lookup or null check happens here.
     */
    public ActivityMainBinding(DrawerLayout root, DrawerLayout drawerLayout, NavigationView drawerNavigation,
            ContentMainBinding content) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.drawerNavigation = drawerNavigation;
        this.content = content;
    }
}
