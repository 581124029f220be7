// Facade base for com.google.android.material.tabs.TabLayout.OnTabSelectedListener under the member
// names the first commit's tab listener overrides (R8's TabLayout.d_2): a = onTabSelected, b =
// onTabUnselected (R8 dropped their unused tab), c(tab) = onTabReselected.
package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public abstract void a();

    public abstract void b();

    public abstract void c(TabLayout.Tab tab);

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        a();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        b();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        c(tab);
    }
}
