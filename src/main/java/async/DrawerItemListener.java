/*
 * Turns a drawer tap into a tab code for MainActivity; the drawer is closed and the item marked
 * checked first, so the drawer shows the choice even before the delayed screen opens.
 */
package async;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.dravimex.app.MainActivity;
import com.dravimex.app.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The main screen's drawer: closes the drawer, checks the tapped item and opens its screen a moment
 * later through MainActivity.selectTabDelayed (codes 1 bookmarks, 3 settings, 5 about, 6 feedback,
 * 7 more apps; home is 0 and opens nothing).
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
  public final int kind;
  public final MainActivity activity;

  public DrawerItemListener(int kind, MainActivity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
    activity.getBinding().drawerNavigation.setCheckedItem(item.getItemId());
    int id = item.getItemId();
    // Ids not listed fall to 0, the same as home; e.g. menu_about gives 5, while codes 2 and 4 are
    // never produced here.
    int code = id == R.id.menu_bookmarks ? 1 : id == R.id.menu_settings ? 3 : id == R.id.menu_about ? 5
        : id == R.id.menu_feedback ? 6 : id == R.id.menu_more_apps ? 7 : 0;
    activity.selectTabDelayed(code);
    // Returning true tells NavigationView the event was handled and the item should show as
    // selected.
    return true;
  }
}
