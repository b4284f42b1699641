/*
 * Turns a drill click inside one section's horizontal list into a section click. It adds the
 * section index fixed at bind time and the section item looked up at click time.
 */
package app.ui.home;

import ai.supersub.training.app.data.models.feed.CustomSectionsItem;

import android.view.View;

public final class SectionItemClickListener implements DrillAdapter.OnDrillClickListener {

    public SectionItemClickListener(CustomSectionAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDrillClick(View view, int position) {
        CustomSectionAdapter.OnSectionClickListener sectionListener = adapter.listener;

        if (sectionListener != null) {
            int sectionPosition = this.position;

            // The item is fetched by the index stored at bind time, so it is whatever item sits at
            // that index when the click happens.
            CustomSectionsItem item = adapter.sections.get(sectionPosition);
            sectionListener.onSectionClick(view, sectionPosition, position, item);
        }

    }

    public final CustomSectionAdapter adapter;
    public final int position;
}
