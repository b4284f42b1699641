/*
 * Handles clicks in the warm-up playback-speed dialog built by WarmUpSpeedListener. With kind 0 it
 * reacts to a speed picked from the list, and with kind 1 to the OK button.
 */
package app.workout.nav;

import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

public final class SpeedDialogClickListener implements DialogInterface.OnClickListener {
    // 0: speed item chosen, 1: OK button
    public final int kind;
    /**
     * Expected to be the WarmUpSpeedListener that created this listener; onClick casts it on every
     * click to reach the fragment and its player.
     */
    public final Object owner;

    public SpeedDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 == 1) {
                WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).b(true);
                dialogInterface.dismiss();
                return;
            }
            // Any kind other than 0 or 1 ends in throw null, which raises a NullPointerException.
            throw null;
        }
        // Indices 0 to 4 follow the label order in WarmUpSpeedListener, so index 2 ("Normal(1x)")
        // gives PlaybackParameters with speed 1.0f. Any other index sets no speed, but it is still
        // saved as speedIndex after the chain.
        if (i == 0) {
            WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).P(new PlaybackParameters(0.5f));
        } else if (i == 1) {
            WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).P(new PlaybackParameters(0.75f));
        } else if (i == 2) {
            WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.0f));
        } else if (i == 3) {
            WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.25f));
        } else if (i == 4) {
            WarmUpFragment.getPlayer(((WarmUpSpeedListener) this.owner).fragment).P(new PlaybackParameters(1.5f));
        }
        ((WarmUpSpeedListener) this.owner).fragment.speedIndex = i;
    }
}
