/*
 * Click handler for the speed dialog that StartDrillSpeedListener builds on the drill-list screen.
 * Kind 0 applies a chosen list item, and kind 1 handles the OK button and closes the dialog.
 */
package app.workout.nav;

import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

public final class StartDrillSpeedDialogClickListener implements DialogInterface.OnClickListener {
    // 0: speed item chosen, 1: OK button
    public final int kind;
    /**
     * Cast to StartDrillSpeedListener on every click to reach its fragment and that fragment's
     * player.
     */
    public final Object owner;

    public StartDrillSpeedDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 == 1) {
                // Calls b(true) on the same player that StartDrillSpeedListener called b(false) on
                // before showing the dialog, then dismisses it.
                StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).b(true);
                dialogInterface.dismiss();
                return;
            }
            // Unknown kinds throw null, which raises a NullPointerException.
            throw null;
        }
        // Item 3 ("1.25x") maps to 1.25f, and the others map the same way by position. After the
        // chain the index is saved as the fragment's speedIndex so the next dialog is built with
        // it, even when it matched no branch.
        if (i == 0) {
            StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).P(new PlaybackParameters(0.5f));
        } else if (i == 1) {
            StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).P(new PlaybackParameters(0.75f));
        } else if (i == 2) {
            StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.0f));
        } else if (i == 3) {
            StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.25f));
        } else if (i == 4) {
            StartDrillListFragment.getExoPlayer(((StartDrillSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.5f));
        }
        ((StartDrillSpeedListener) this.owner).fragment.speedIndex = i;
    }
}
