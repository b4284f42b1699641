/*
 * Switches a player between two volume levels on each click of the mute button. A reading of
 * exactly 0 calls W(1f) and shows the volume-up icon; a reading of exactly 1 calls W(0f) and shows
 * the volume-off icon. Any other reading changes neither the player nor the icon.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.view.View;
import android.widget.ImageButton;

public final class VolumeToggleListener implements View.OnClickListener {
    public final StartDrillListFragment fragment;
    public final ImageButton button;

    @Override
    public final void onClick(View it) {
        // getExoPlayer is called again for each step rather than being kept in a field.
        float volume = StartDrillListFragment.getExoPlayer(fragment).getVolume();
        if (volume == 0.0f) {
            StartDrillListFragment.getExoPlayer(fragment).W(1f);
            button.setBackgroundResource(R.drawable.ic_volume_up_24);
        } else if (volume == 1.0f) {
            StartDrillListFragment.getExoPlayer(fragment).W(0f);
            button.setBackgroundResource(R.drawable.ic__volume_off_24);
        }
    }

    public VolumeToggleListener(StartDrillListFragment fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }
}
