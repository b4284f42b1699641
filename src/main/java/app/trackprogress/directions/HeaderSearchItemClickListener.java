/*
 * Handles a tap on a category in the category search list. It records the choice on the fragment,
 * shows it in the category field with a check icon, moves the row highlight, and starts a request
 * for that category's drills. The drill field stays disabled until SectionHeaderSearchObserver
 * gets the response, and the observer is added to the fragment's disposables collection with its
 * other requests.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.R;
import app.trackprogress.adapters.HeaderSearchAdapter;
import ai.supersub.training.app.data.models.trackprogress.GetTrackSectionHeaderSearch;
import ai.supersub.training.app.data.models.trackprogress.HeaderSearchItem;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.view.View;

import java.util.Locale;

/**
 * Click listener for search items in category bottomsheet in track progress.
 *
 */
public final class HeaderSearchItemClickListener implements HeaderSearchAdapter.HeaderItemClickListener{
    public final  AddTrackProgressFragment fragment;

    public HeaderSearchItemClickListener(AddTrackProgressFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view,
            int position,
            HeaderSearchItem headerItem) {
        // TapDrillTypeClickListener later reads this field for its event payload.
        fragment.selectedHeader = headerItem;
        fragment.getEtCategory().setText(v.s.i.a(headerItem.getSectionHeader(),
                Locale.getDefault()));
        // Sets the adapter's selectedPosition, then notifyDataSetChanged rebinds every row so each
        // one sees the new position.
        fragment.categoryAdapter.selectedPosition = position;
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.getEtCategory().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        // Load the drills of the selected category
        String headerId = headerItem.get_id();
        // Re-enabled only by SectionHeaderSearchObserver.b when a response arrives; its d method
        // leaves the field disabled.
        fragment.etDrill.setEnabled(false);
        t.c.h<GetTrackSectionHeaderSearch> request = fragment.trackService
                .getTrackSectionHeaderSearch(fragment.headerToken, fragment.authStrategy, fragment.userId,
                        headerId, fragment.userlang)
                .d(t.c.p.a.a_5)
                .a(t.c.j.a.a.a());
        SectionHeaderSearchObserver observer = new SectionHeaderSearchObserver(fragment);
        request.b(observer);
        fragment.disposables.add(observer);
    }
}
