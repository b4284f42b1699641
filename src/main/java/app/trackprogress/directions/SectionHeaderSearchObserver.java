/*
 * Receives the drill list for the chosen category. b enables the submit button and the drill
 * field, then passes the list to the fragment; d shows an error toast when a context is available.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.GetTrackSectionHeaderSearch;
import ai.supersub.training.app.data.models.trackprogress.SectionHeaderSearchItem;
import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Observer for the subcategory search of the selected category in track progress.
 *
 */
public final class SectionHeaderSearchObserver extends t.c.o.a {
    public final  AddTrackProgressFragment fragment;

    public SectionHeaderSearchObserver(AddTrackProgressFragment fragment) {
        super();
        this.fragment = fragment;


    }

    @Override
    public void b(Object value) {
        GetTrackSectionHeaderSearch response = (GetTrackSectionHeaderSearch) value;
        // Enables the drill field that HeaderSearchItemClickListener disabled before sending the
        // request, together with the submit button.
        fragment.getBtSubmit().setEnabled(true);
        fragment.getEtDrill().setEnabled(true);
        List<SectionHeaderSearchItem> search = response.getSearch();
        fragment.setSubcategoryList(search);
    }

    @Override
    public void d(Throwable e) {
        // Submit and drill input stay disabled; picking the category again retries the search.
        Context context = fragment.getContext();
        // getContext is null after the fragment detaches, and the toast is skipped then.
        if (context != null) {
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
