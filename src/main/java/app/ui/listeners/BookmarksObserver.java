/*
 * Observer that fills SavedDrillsActivity from a GetBookmarkSuccess reply. It shows the
 * saved-drills layout and list, loads the recommended drills into suggestedAdapter and the
 * bookmarks into savedAdapter. It then toggles textViewnodata depending on whether any bookmarks
 * came back. LoadingStateObserver hides the same views while loading.
 */
package app.ui.listeners;

import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.bookmarksModel.GetBookmarkSuccess;
import ai.supersub.training.app.ui.activity.navigationscreens.SavedDrillsActivity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import d.a.a.a.f.collections.SavedDrillsAdapter;

import java.util.ArrayList;
import java.util.List;

import p.p.q_2;

import v.n.b.g;

public final class BookmarksObserver<T> implements q_2 {
    public final SavedDrillsActivity activity;

    public BookmarksObserver(SavedDrillsActivity savedDrillsActivity) {
        this.activity = savedDrillsActivity;
    }

    @Override
    public void a(Object obj) {
        TextView textView;
        GetBookmarkSuccess getBookmarkSuccess2 = (GetBookmarkSuccess) obj;
        ViewGroup viewGroup = (ConstraintLayout) this.activity.findCachedView(ResourceIds.layoutSavedDrills);
        g.d(viewGroup, "layoutSavedDrills");
        // The layout and list are shown for every reply, whether or not it holds bookmarks, which
        // undoes the hiding done by LoadingStateObserver.
        viewGroup.setVisibility(0);
        ViewGroup viewGroup2 = (RecyclerView) this.activity.findCachedView(ResourceIds.recyclerViewSavedDrills);
        g.d(viewGroup2, "recyclerViewSavedDrills");
        viewGroup2.setVisibility(0);
        SavedDrillsActivity savedDrillsActivity = this.activity;
        SavedDrillsAdapter savedDrillsAdapter = savedDrillsActivity.suggestedAdapter;
        List<DrillList> recommendedDrills = getBookmarkSuccess2.getRecommendedDrills();
        g.c(recommendedDrills);
        savedDrillsAdapter.updateList(recommendedDrills);
        List<DrillList> bookmarks = getBookmarkSuccess2.getBookmarks();
        // There are three cases. A non-empty list fills savedAdapter and hides the no-data text.
        // An empty list resets savedAdapter with a new ArrayList and shows that text. A null list
        // leaves both savedAdapter and the no-data text as they were.
        if (bookmarks != null) {
            if (!bookmarks.isEmpty()) {
                savedDrillsActivity.savedAdapter.updateList(bookmarks);
                textView = (TextView) savedDrillsActivity.findCachedView(ResourceIds.textViewnodata);
                g.d(textView, "textViewnodata");
                textView.setVisibility(8);
            } else {
                savedDrillsActivity.savedAdapter.updateList(new ArrayList<>());
                textView = (TextView) savedDrillsActivity.findCachedView(ResourceIds.textViewnodata);
                g.d(textView, "textViewnodata");
                textView.setVisibility(0);
            }
        }
    }
}
