/*
 * On click, closes the dialog, shows the fragment's status bar and calls
 * TrainingApi.getProgressRewards for the fragment's current progress id. The reply goes to a
 * RewardsResponseCallback, which hides the status bar again in either of its handlers. That same
 * callback is added to the fragment's disposables.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.ui.fragments.trackyourprogress.TrackYourProgressFragment;
import app.network.api.TrainingApi;

import android.view.View;
import android.widget.ImageView;

public final  class SubmitProgressClickListener implements View.OnClickListener {
    public final p.b.k.g dialog;
    public final TrackYourProgressFragment fragment;
    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        TrackYourProgressFragment fragment = this.fragment;
        ImageView statusBar = fragment.statusBar;
        // Each required fragment field is checked in turn; a null one ends the click with a
        // NullPointerException from throw null, after the dialog is already dismissed.
        if (statusBar == null) {
            v.n.b.g.m("statusBar");
            throw null;
        }
        statusBar.setVisibility(0);
        TrainingApi trackService = fragment.trackService;
        if (trackService == null) {
            v.n.b.g.m("trackService");
            throw null;
        }
        String headerToken = fragment.headerToken;
        if (headerToken == null) {
            v.n.b.g.m("headerToken");
            throw null;
        }
        String authStrategy = fragment.authStrategy;
        if (authStrategy == null) {
            v.n.b.g.m("authStrategy");
            throw null;
        }
        String userId = fragment.userId;
        if (userId == null) {
            v.n.b.g.m("userId");
            throw null;
        }
        // trackProgressId is not null-checked here; TrackProgressSuccessObserver sets it from each
        // progress response, using an empty string when the response has no id.
        t.c.h<GetRewardsResponse> observable = trackService.getProgressRewards(
                headerToken,
                authStrategy,
                userId,
                fragment.trackProgressId
        ).d(t.c.p.a.a_5)
                .a(t.c.j.a.a.a());
        RewardsResponseCallback callback = new RewardsResponseCallback(fragment);
        observable.b(callback);
        fragment.disposables.add(callback);
    }

    public SubmitProgressClickListener(TrackYourProgressFragment fragment, p.b.k.g dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
