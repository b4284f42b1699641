/*
 * Click handler on ProFragment's mute button. It reads the player's volume through
 * ProFragment.getPlayer and picks one of two branches.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.R;

import android.view.View;
import android.widget.ImageButton;

/**
 * Toggles the pro video between muted and full volume and swaps the icon to match.
 */
public final class MuteListener implements View.OnClickListener {
    public final ProFragment fragment;
    public final ImageButton button;

    public MuteListener(ProFragment fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View it) {
        float volume = ProFragment.getPlayer(fragment).getVolume();
        // Only a volume of exactly 0 takes the first branch. Any other level, 0.5 included, takes
        // the second and shows the volume-off icon.
        if (volume == 0.0F) {
            ProFragment.getPlayer(fragment).W(1F);
            button.setBackgroundResource(R.drawable.ic_volume_up_24);
        } else {
            ProFragment.getPlayer(fragment).W(0F);
            button.setBackgroundResource(R.drawable.ic__volume_off_24);
        }
    }
}
