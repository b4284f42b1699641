/*
 * A dialog that, when back is pressed, puts StartDrillListFragment's player back into its card and
 * resets the fullscreen button icon before the normal back handling runs.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.app.Dialog;
import android.content.Context;

public final class FullscreenDialog extends Dialog {
    public final StartDrillListFragment fragment;

    public FullscreenDialog(StartDrillListFragment startDrillListFragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = startDrillListFragment;
    }

    @Override
    public void onBackPressed() {
        if (this.fragment.fullscreen) {
            StartDrillListFragment.returnPlayerToCard(this.fragment);
        }
        this.fragment.getPlayerFullScreenButton().setBackgroundResource(R.drawable.ic_fullscreen_mode);
        // The player goes back into its card before super.onBackPressed, so it is restored before
        // the dialog's own back handling runs.
        StartDrillListFragment.returnPlayerToCard(this.fragment);
        super.onBackPressed();
    }
}
