/*
 * Reacts to player callbacks for a PlayerActivity by showing the activity's progress bar while the
 * reported playback state is 2 and hiding it for every other state. Most of the other callbacks
 * pass themselves and their arguments straight to static methods of q0. The method g is empty, and
 * the error, track and playback-parameter callbacks do nothing beyond passing their arguments to
 * g.e.
 */
package app.player;

import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.player.PlayerActivity;

import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackParameters;
import q.j.a.b.q0;
import q.j.a.b.r0;
import com.google.android.exoplayer2.Timeline;

import v.n.b.g;

public final class PlayerEventListener implements r0.a
{
    public final PlayerActivity activity;

    @Override
    public void c() {
        q0.i(this);
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        ProgressBar progressBar;
        int visibility;
        // state 2: the player is buffering
        if (playbackState == 2) {
            progressBar = (ProgressBar)this.activity._$_findCachedViewById(ResourceIds.progressBar);
            g.d(progressBar, "progressBar");
            // 0 is View.VISIBLE, so the spinner stays up for as long as state 2 lasts.
            visibility = 0;
        } else {
            progressBar = (ProgressBar)this.activity._$_findCachedViewById(ResourceIds.progressBar);
            g.d(progressBar, "progressBar");
            // 4 is View.INVISIBLE: the bar disappears but keeps its layout space, for every state
            // other than 2.
            visibility = 4;
        }
        // The visibility is set again on every state report, even when it has not changed.
        progressBar.setVisibility(visibility);
    }

    /**
     * Loading changes are ignored; the bar follows the playback state alone.
     */
    @Override
    public void g(boolean isLoading) {
    }

    @Override
    public void k(int mode) {
        q0.g(this, mode);
    }

    @Override
    public void q(int value) {
        q0.h(this, value);
    }

    @Override
    public void r(ExoPlaybackException error) {
        // Nothing reacts to a playback error here beyond the g.e call.
        g.e((Object)error, "error");
    }

    @Override
    public void C(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        g.e((Object)trackGroups, "trackGroups");
        g.e((Object)trackSelections, "trackSelections");
    }

    @Override
    public void F(boolean enabled) {
        q0.j(this, enabled);
    }

    @Override
    public void H(PlaybackParameters playbackParameters) {
        g.e((Object)playbackParameters, "playbackParameters");
    }

    @Override
    public void L(boolean enabled) {
        q0.a(this, enabled);
    }

    @Override
    public void e(int reason) {
        q0.d(this, reason);
    }

    @Override
    public void v(Timeline timeline, int reason) {
        q0.k(this, timeline, reason);
    }

    /**
     * The activity whose cached progressBar view f toggles.
     */
    public PlayerEventListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }


    @Override
    @Deprecated
    public void n(Timeline timeline, Object manifest, int reason) {
        q0.l(this, timeline, manifest, reason);
    }
}
