/*
 * A tab selection listener whose three callbacks do nothing, so adding it to a tab layout changes
 * no behaviour.
 */
package com.dravimex.app.ui.news.categories;

import com.google.android.material.tabs.TabLayout;

public final class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
