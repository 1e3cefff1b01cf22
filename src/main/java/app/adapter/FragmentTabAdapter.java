/*
 * Feeds a view pager with fragments and tab titles that addFragment adds in pairs, so position n
 * gives the n-th fragment and the n-th title.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public FragmentTabAdapter(FragmentManager fm, int behavior) {
    super(fm, behavior);
  }

  @Override
  public int getCount() {
    // The count comes from titles, but the fragment list is always the same size because
    // addFragment is the only writer and adds to both.
    return titles.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }
}
