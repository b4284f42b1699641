/*
 * Receives the category search response for the add-progress fragment. b passes the returned list
 * to the fragment and then enables the category field, while d shows a short error toast if the
 * fragment still has a context; the category field is not enabled on that path.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.GetTrackHeaderSearch;
import ai.supersub.training.app.data.models.trackprogress.HeaderSearchItem;
import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Observer for search action of category bottomsheet in track progress.
 *
 */
public final class HeaderSearchObserver extends t.c.o.a {
    public final AddTrackProgressFragment fragment;

    public HeaderSearchObserver(AddTrackProgressFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void b(Object value) {
        GetTrackHeaderSearch response = (GetTrackHeaderSearch) value;
        List<HeaderSearchItem> search = response.getSearch();
        fragment.setCategoryList(search);
        fragment.getEtCategory().setEnabled(true);
    }

    @Override
    public void d(Throwable e) {
        Context context = fragment.getContext();
        // getContext returns null once the fragment is detached, and the toast is skipped then.
        if (context != null) {
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
