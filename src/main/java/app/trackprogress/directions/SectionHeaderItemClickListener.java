/*
 * Handles a tap on a drill row in the subcategory sheet by storing the item as the fragment's
 * selectedSubheader, moving the adapter's selected row and toggling the custom text field. Nothing
 * is written to the form until SectionHeaderConfirmListener runs.
 */
package app.trackprogress.directions;

import app.trackprogress.adapters.SectionHeaderSearchAdapter;
import ai.supersub.training.app.data.models.trackprogress.SectionHeaderSearchItem;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.view.View;
import android.widget.EditText;

import java.util.Objects;

/**
 * Click listener for search items in subcategory bottomsheet.
 *
 */
public final class SectionHeaderItemClickListener implements SectionHeaderSearchAdapter.SectionHeaderItemClickListener{
    public final AddTrackProgressFragment fragment;

    public SectionHeaderItemClickListener(AddTrackProgressFragment fragment, EditText customText) {

        this.fragment = fragment;
        this.customText = customText;
    }

    public final EditText customText;

    @Override
    public void onItemClick(View view,
            int position,
            SectionHeaderSearchItem sectionHeaderItem) {
        fragment.selectedSubheader = sectionHeaderItem;
        fragment.subcategoryAdapter.selectedPosition = position;
        fragment.subcategoryAdapter.notifyDataSetChanged();

        // Exact, case-sensitive match on "Other" shows the free-text field; picking any other row
        // hides it again.
        if (Objects.equals(sectionHeaderItem.getTitle(), "Other")) {
            customText.setVisibility(View.VISIBLE);
        } else {
            customText.setVisibility(View.GONE);
        }
    }
}
