/*
 * Supplies the pages of a FragmentPagerAdapter from a list filled through addFragment.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the added fragments in order, and getCount() returns their count.
 */
public final class StepsPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public StepsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet; a
        // position out of range throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public final void addFragment(Fragment fragment) {
        // A fragment added after the pager has read getCount needs notifyDataSetChanged before its
        // page appears.
        fragments.add(fragment);
    }
}
