/*
 * Reacts to each badges delivery by making the badge list visible and refilling its adapter. The
 * list shown is read from the activity's view model badges field, while the delivered object is
 * only cast to the response type. StatusBarObserver hides the same list while loading, so this
 * observer is what shows it again.
 */
package app.ui.listeners;

import app.databinding.ResourceIds;
import ai.supersub.training.app.data.models.badges.BadgesItem;
import ai.supersub.training.app.data.models.badges.GetAllBadgesSuccessResponse;
import ai.supersub.training.app.ui.activity.navigationscreens.BadgesActivity;
import d.a.a.a.f.collections.BadgesAdapter;
import app.viewmodels.BadgesViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import p.p.q_2;

import v.n.b.g;

public final class BadgesObserver<T> implements q_2 {

    public final BadgesActivity activity;

    public BadgesObserver(BadgesActivity badgesActivity) {
        this.activity = badgesActivity;
    }

    @Override
    public final void a(Object obj) {
        // Any other delivered type throws ClassCastException here.
        GetAllBadgesSuccessResponse it = (GetAllBadgesSuccessResponse) obj;
        RecyclerView recyclerView = (RecyclerView) activity.findCachedViewById(ResourceIds.recyclerViewBadges);
        g.d(recyclerView, "recyclerViewBadges");
        // The list is shown before its contents change, so it becomes visible even when the new
        // list is empty.
        recyclerView.setVisibility(View.VISIBLE);
        BadgesAdapter badgesAdapter = activity.badgesAdapter;
        BadgesViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            g.m("viewModel");
            throw null;
        }
        ArrayList<BadgesItem> arrayList = viewModel.badges;
        if (badgesAdapter == null) {
            throw null;
        } else {
            g.e(arrayList, "newlist");
            // Clearing then adding replaces the adapter's whole contents, and notifyDataSetChanged
            // redraws every row because no finer change events are sent.
            badgesAdapter.badges.clear();
            badgesAdapter.badges.addAll(arrayList);
            badgesAdapter.notifyDataSetChanged();
        }
    }
}
