/*
 * Click handler that reads the player's current speed and gives the player new PlaybackParameters.
 */
package ai.supersub.training.app.ui.fragments.pro;

import android.view.View;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Switches the pro video between slow motion (half speed) and normal speed.
 */
public final class SlowMotionListener implements View.OnClickListener {
    public final ProFragment fragment;

    public SlowMotionListener(ProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        float speed = ProFragment.getPlayer(fragment).getPlaybackParameters().speed;
        // Only exactly 1.0 goes to 0.5. Any other speed, 0.5 or for instance 2.0, goes back to
        // 1.0.
        ProFragment.getPlayer(fragment).P(new PlaybackParameters(speed == 1.0F ? 0.5F : 1.0F));
    }
}
