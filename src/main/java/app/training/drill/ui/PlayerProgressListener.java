/*
 * Shows a progress bar while the player reports the buffering state and hides it for every other
 * state. f is the callback that changes the view directly. H, r, C and g are left empty. The
 * remaining callbacks pass their arguments straight to static methods of q0 together with this
 * listener. The ProgressBar is supplied once at construction and is final, so it is never
 * replaced.
 */
package app.training.drill.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import q.j.a.b.q0;
import q.j.a.b.r0;
import com.google.android.exoplayer2.Timeline;

/** PlayerProgressListener
 *
 * Listener attached to the player in TrainingStartDrillFragment. While the video
 * is buffering, the ProgressBar is set to visible; otherwise it is hidden.
 * */
public final class PlayerProgressListener implements r0.a {
    public final ProgressBar progressBar;

    public PlayerProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void C(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }

    /**
     * Every state value other than 2 hides the bar, so it vanishes as soon as buffering ends;
     * playWhenReady plays no part in the decision.
     */
    @Override
    public void f(boolean playWhenReady, int playbackState) {
        // 2: the player is buffering
        if (playbackState == 2) {
            ProgressBar progressBar = this.progressBar;
            progressBar.setVisibility(View.VISIBLE);
        } else {
            ProgressBar progressBar2 = this.progressBar;
            progressBar2.setVisibility(View.GONE);
        }
    }

    @Override
    public void g(boolean isLoading) {
    }

    /**
     * Each non-empty override from here on hands its arguments unchanged to a static q0 method,
     * with this listener as the first argument.
     */
    @Override
    public void e(int repeatMode) {
        q0.d(this, repeatMode);
    }

    @Override
    public void F(boolean shuffleModeEnabled) {
        q0.j(this, shuffleModeEnabled);
    }

    @Override
    public void L(boolean isPlaying) {
        q0.a(this, isPlaying);
    }

    @Override
    public void H(PlaybackParameters playbackParameters) {
    }

    @Override
    public void r(com.google.android.exoplayer2.ExoPlaybackException error) {
    }

    @Override
    public void c() {
        q0.i(this);
    }

    @Override
    public void v(Timeline timeline, int reason) {
        q0.k(this, timeline, reason);
    }

    @Override
    public void k(int shuffleMode) {
        q0.g(this, shuffleMode);
    }

    /**
     * Still overridden although deprecated; the manifest object is forwarded along with the
     * timeline and reason.
     */
    @Override
    @Deprecated
    public void n(Timeline timeline, Object manifest, int reason) {
        q0.l(this, timeline, manifest, reason);
    }

    @Override
    public void q(int playbackSuppression) {
        q0.h(this, playbackSuppression);
    }
}
