/*
 * Supplies the main ViewPager2 with its pages. createFragment builds a new fragment for each
 * position it is asked for. getItemCount fixes the count at five, so the pager only ever requests
 * positions 0 to 4.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import app.home.NewsListFragment;
import app.sports.SportsFragment;
import braberex.CategoriesWiseNewsFragment;
import livetv.LiveTvFragment;

/**
 * The main screen's five pages, in the order of the bottom navigation: home (news by category),
 * paper (home options and newspapers), live TV, cricket and notifications.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
  public HomePagerAdapter(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Fragment createFragment(int position) {
    switch (position) {
      case 0:
        return new CategoriesWiseNewsFragment();
      case 1:
        return new HomeFragment();
      case 2:
        return new LiveTvFragment();
      case 3:
        return new SportsFragment();
      // Position 4 lands here, and so would any position outside 0 to 3.
      default:
        return new NewsListFragment();
    }
  }

  @Override
  public int getItemCount() {
    return 5;
  }
}
