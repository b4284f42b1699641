/*
 * A click handler for a warm-up player's volume button: at volume 0 it passes 1 to the player and
 * shows the volume-up icon, and at volume 1 it passes 0 and shows the volume-off icon.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.WarmUpFragment;

import android.view.View;
import android.widget.ImageButton;

public final class VolumeToggleListener2 implements View.OnClickListener {
    public final WarmUpFragment fragment;
    public final ImageButton button;

    public VolumeToggleListener2(WarmUpFragment warmUpFragment, ImageButton imageButton) {
        this.fragment = warmUpFragment;
        this.button = imageButton;
    }

    @Override
    public final void onClick(View view) {
        // Toggles the player between muted and full volume.
        float volume = WarmUpFragment.getPlayer(this.fragment).getVolume();
        // Only exact 0.0f and 1.0f match. A volume such as 0.5f changes neither the player nor the
        // icon.
        if (volume == 0.0f) {
            WarmUpFragment.getPlayer(this.fragment).W(1.0f);
            this.button.setBackgroundResource(R.drawable.ic_volume_up_24);
        } else if (volume == 1.0f) {
            WarmUpFragment.getPlayer(this.fragment).W(0.0f);
            this.button.setBackgroundResource(R.drawable.ic__volume_off_24);
        }
    }
}
