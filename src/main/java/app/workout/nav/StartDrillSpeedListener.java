/*
 * Opens a playback-speed dialog for the drill-list screen when its view is clicked. It calls
 * b(false) on the fragment's player and fills an alert builder with the title, five speed labels,
 * the fragment's saved speedIndex and two StartDrillSpeedDialogClickListener instances: kind 0 for
 * the list and kind 1 for the OK button. It then creates and shows the dialog.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.app.Dialog;
import android.view.View;

import p.b.k.g.AlertParams;

import v.n.b.g;

public final class StartDrillSpeedListener implements View.OnClickListener {
    public final StartDrillListFragment fragment;

    public StartDrillSpeedListener(StartDrillListFragment startDrillListFragment) {
        this.fragment = startDrillListFragment;
    }

    @Override
    public final void onClick(View view) {
        StartDrillListFragment.getExoPlayer(this.fragment).b(false);
        p.b.k.g.a builder = new p.b.k.g.a(this.fragment.requireContext());
        String title = this.fragment.getString(R.string.playback_speed);
        AlertParams titleParams = builder.a;
        titleParams.f = title;
        // Label order must match the index-to-speed mapping in StartDrillSpeedDialogClickListener;
        // reordering one without the other applies the wrong speed.
        String[] speeds = {"0.5x", "0.75x", "Normal(1x)", "1.25x", "1.5x"};
        // The last chosen index, written back by the kind 0 listener.
        int i = this.fragment.speedIndex;
        StartDrillSpeedDialogClickListener startDrillSpeedDialogClickListener = new StartDrillSpeedDialogClickListener(0, this);
        AlertParams itemParams = builder.a;
        itemParams.n = speeds;
        itemParams.p = startDrillSpeedDialogClickListener;
        itemParams.u = i;
        itemParams.t = true;
        StartDrillSpeedDialogClickListener startDrillSpeedDialogClickListener2 = new StartDrillSpeedDialogClickListener(1, this);
        AlertParams buttonParams = builder.a;
        buttonParams.h = "Ok";
        buttonParams.i = startDrillSpeedDialogClickListener2;
        Dialog dialog = builder.a();
        g.d(dialog, "alertDialog.create()");
        // A touch outside cannot close the dialog, so a tap outside does not bypass the OK
        // listener, which calls b(true).
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
