/*
 * A player listener that keeps one progress bar in step with the playback state: state 2 shows the
 * bar and every other state hides it. The bar, set in the constructor, is the only state. f is the
 * only method here that touches it; the other callbacks do nothing or only pass their arguments on
 * to static calls.
 */
package app.workout.nav;

import android.widget.ProgressBar;

import q.j.a.b.r0;
import com.google.android.exoplayer2.Timeline;

public final class PlayerProgressListener implements r0.a {
    public final ProgressBar progressBar;

    public PlayerProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * isPlaying changes are ignored; the bar follows playbackState in f alone.
     */
    @Override
    public void g(boolean isPlaying) {
    }

    @Override
    public void F(boolean isLoading) {
        q.j.a.b.q0.j(this, isLoading);
    }

    @Override
    public void H(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
        v.n.b.g.e(playbackParameters, "playbackParameters");
    }

    @Override
    public void q(int reason) {
        q.j.a.b.q0.h(this, reason);
    }

    @Override
    public void r(com.google.android.exoplayer2.ExoPlaybackException error) {
        v.n.b.g.e(error, "error");
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        ProgressBar progressBar;
        // Starts at 0 (View.VISIBLE) for state 2. Any other state, for example 3, sets 8
        // (View.GONE). playWhenReady plays no part.
        int visibility = 0;
        if (playbackState == 2) {
            progressBar = this.progressBar;
            v.n.b.g.d(progressBar, "progressBar");
        } else {
            progressBar = this.progressBar;
            v.n.b.g.d(progressBar, "progressBar");
            visibility = 8;
        }
        progressBar.setVisibility(visibility);
    }

    @Override
    public void k(int reason) {
        q.j.a.b.q0.g(this, reason);
    }

    @Override
    public void e(int repeatMode) {
        q.j.a.b.q0.d(this, repeatMode);
    }

    @Override
    public void c() {
        q.j.a.b.q0.i(this);
    }

    @Override
    public void L(boolean shuffleModeEnabled) {
        q.j.a.b.q0.a(this, shuffleModeEnabled);
    }

    @Override
    @Deprecated
    public void n(Timeline timeline, Object manifest, int reason) {
        q.j.a.b.q0.l(this, timeline, manifest, reason);
    }

    @Override
    public void v(Timeline timeline, int reason) {
        q.j.a.b.q0.k(this, timeline, reason);
    }

    @Override
    public void C(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        v.n.b.g.e(trackGroups, "trackGroups");
        v.n.b.g.e(trackSelections, "trackSelections");
    }
}
