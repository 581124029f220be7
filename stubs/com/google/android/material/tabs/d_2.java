// Facade for com.google.android.material.tabs.TabLayoutMediator (a final class, so held, not
// extended) under R8's name d_2 that the category tab screens build: a() = attach(); b_2 =
// TabConfigurationStrategy with c(tab, position) = onConfigureTab.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class d_2 {
    public final TabLayoutMediator mediator;

    public d_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public final void a() {
        mediator.attach();
    }

    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        void c(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            c(tab, position);
        }
    }
}
