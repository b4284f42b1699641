/*
 * An ExoPlayer event listener on the pro video. Each playback state change sets progressBar's
 * visibility.
 */
package ai.supersub.training.app.ui.fragments.pro;

import android.widget.ProgressBar;

import com.google.android.exoplayer2.Player;

/**
 * Shows the player's progress bar only while the pro video is buffering.
 */
public final class PlaybackStateListener implements Player.EventListener {
    public final ProFragment fragment;
    public final ProgressBar progressBar;

    public PlaybackStateListener(ProFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // A null progressBar makes every change a no-op. STATE_READY, STATE_ENDED and STATE_IDLE
        // all hide it.
        if (progressBar != null) {
            progressBar.setVisibility(state == Player.STATE_BUFFERING ? 0 : 8);
        }
    }
}
