/*
 * Turns a bottom-bar or drawer menu selection into a page switch on the main activity's view
 * pager. One instance can serve both menus, because both interfaces share the same
 * onNavigationItemSelected signature.
 */
package app.main;

import android.view.MenuItem;

import com.dravimex.app.databinding.ContentMainBinding;

import com.dravimex.app.MainActivity;
import com.dravimex.app.R;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Page order is home 0, paper 1, live 2, cricket 3 and notification 4. Passing false to
        // setCurrentItem jumps to the page without a scroll animation.
        switch (menuItem.getItemId()) {
            case R.id.navigation_cricket:
                mainActivity.getBinding().content.viewpager.setCurrentItem(3, false);
                return true;
            case R.id.navigation_home:
                mainActivity.getBinding().content.viewpager.setCurrentItem(0, false);
                return true;
            case R.id.navigation_live:
                mainActivity.getBinding().content.viewpager.setCurrentItem(2, false);
                return true;
            case R.id.navigation_notification:
                mainActivity.getBinding().content.viewpager.setCurrentItem(4, false);
                return true;
            case R.id.navigation_paper:
                mainActivity.getBinding().content.viewpager.setCurrentItem(1, false);
                return true;
            // Returning false for an unknown id leaves the menu's selection unchanged, while true
            // marks the tapped item as selected.
            default:
                return false;
        }
    }
}
