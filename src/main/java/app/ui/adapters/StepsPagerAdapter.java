package app.ui.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the added fragments in order, and c() returns their count.
 */
public final class StepsPagerAdapter extends p.m.d.h0 {

    public final List<p.m.d.m> fragments = new ArrayList<>();

    public StepsPagerAdapter(p.m.d.c0 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    public final void addFragment(p.m.d.m fragment) {
        fragments.add(fragment);
    }
}
