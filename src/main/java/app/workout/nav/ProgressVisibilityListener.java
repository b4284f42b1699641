/*
 * Listens to a media player's events and acts on only one of them: f() shows the given progress
 * bar while the playback state is 2 and hides it in every other state. VideoLoadRunnable creates
 * one of these for the player view's progress bar and adds it to the player's listeners. The other
 * callbacks pass themselves and their arguments to static methods of q.j.a.b.q0, hand arguments
 * with their parameter names to v.n.b.g.e, or do nothing. None of them touches the progress bar.
 */
package app.workout.nav;

import android.view.View;
import android.widget.ProgressBar;

import q.j.a.b.r0;
import com.google.android.exoplayer2.Timeline;

public final class ProgressVisibilityListener implements r0.a {
    /**
     * Progress bar found inside the player view. It is held for the listener's lifetime and never
     * checked for null.
     */
    public final ProgressBar progressBar;

    public ProgressVisibilityListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void C(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        v.n.b.g.e(trackGroups, "trackGroups");
        v.n.b.g.e(trackSelections, "trackSelections");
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
    public void L(boolean isLoading) {
        q.j.a.b.q0.a(this, isLoading);
    }

    @Override
    public void c() {
        q.j.a.b.q0.i(this);
    }

    @Override
    public void e(int state) {
        q.j.a.b.q0.d(this, state);
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        // The progress bar is only shown while the player is buffering (state 2).
        if (playbackState == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the bar gives up its layout space whenever playback
            // is not in state 2.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void g(boolean isLoading) {
    }

    @Override
    public void k(int repeatMode) {
        q.j.a.b.q0.g(this, repeatMode);
    }

    @Override
    @Deprecated
    public void n(Timeline timeline, Object manifest, int reason) {
        q.j.a.b.q0.l(this, timeline, manifest, reason);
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
    public void v(Timeline timeline, int reason) {
        q.j.a.b.q0.k(this, timeline, reason);
    }
}
