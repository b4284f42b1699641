/*
 * Opens the playback-speed dialog on the warm-up screen. It calls b(false) on the fragment's
 * player, builds an alert with the title, five speed labels, the saved speedIndex and
 * SpeedDialogClickListener instances of kind 0 for the list and kind 1 for OK, and shows it.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.app.Dialog;
import android.view.View;

import p.b.k.g.AlertParams;

import v.n.b.g;

public final class WarmUpSpeedListener implements View.OnClickListener {
    public final WarmUpFragment fragment;

    public WarmUpSpeedListener(WarmUpFragment warmUpFragment) {
        this.fragment = warmUpFragment;
    }

    @Override
    public final void onClick(View view) {
        WarmUpFragment.getPlayer(this.fragment).b(false);
        p.b.k.g.a builder = new p.b.k.g.a(this.fragment.R0());
        String title = this.fragment.a0(R.string.playback_speed);
        AlertParams titleParams = builder.a;
        titleParams.f = title;
        // Positions 0 to 4 must stay in step with the speeds SpeedDialogClickListener applies for
        // those indices.
        String[] speeds = {"0.5x", "0.75x", "Normal(1x)", "1.25x", "1.5x"};
        int i = this.fragment.speedIndex;
        SpeedDialogClickListener speedDialogClickListener = new SpeedDialogClickListener(0, this);
        AlertParams itemParams = builder.a;
        itemParams.n = speeds;
        itemParams.p = speedDialogClickListener;
        itemParams.u = i;
        itemParams.t = true;
        SpeedDialogClickListener speedDialogClickListener2 = new SpeedDialogClickListener(1, this);
        AlertParams buttonParams = builder.a;
        buttonParams.h = "Ok";
        buttonParams.i = speedDialogClickListener2;
        Dialog dialog = builder.a();
        g.d(dialog, "alertDialog.create()");
        // Touches outside do not close the dialog, so that way cannot skip the OK path, which
        // calls b(true).
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
