package app.ui.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the added fragments in order, and c() returns their count.
 */
public final class StepsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<p.m.d.m> fragments = new ArrayList<>();

    public StepsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

    public final void addFragment(p.m.d.m fragment) {
        fragments.add(fragment);
    }
}
