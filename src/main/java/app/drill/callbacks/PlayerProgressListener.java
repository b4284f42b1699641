/*
 * Implements the listener interface r0.a and uses only one of its callbacks, f, to show or hide a
 * ProgressBar from the playback state. The other callbacks either do nothing beyond null checks or
 * pass their arguments straight to the static helpers in q0, handing over this listener.
 */
package app.drill.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import q.j.a.b.q0;
import q.j.a.b.r0;
import com.google.android.exoplayer2.Timeline;

public final class PlayerProgressListener implements r0.a {

  /**
   * This bar is only ever set to VISIBLE or GONE; the listener never reads its state.
   */
  public final ProgressBar progressBar;

  public PlayerProgressListener(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public void C(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    Intrinsics.checkNotNullParameter(trackGroups, "trackGroups");
    Intrinsics.checkNotNullParameter(trackSelections, "trackSelections");
  }

  @Override
  public void F(boolean value) {
    q0.j(this, value);
  }

  @Override
  public void r(ExoPlaybackException error) {
    Intrinsics.checkNotNullParameter(error, "error");
  }

  @Override
  public void H(PlaybackParameters playbackParameters) {
    Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
  }

  @Override
  public void L(boolean value) {
    q0.a(this, value);
  }

  @Override
  public void c() {
    q0.i(this);
  }

  /**
   * This method is empty: unlike the neighbouring callbacks, it neither forwards to q0 nor checks
   * its argument.
   */
  @Override
  public void g(boolean value) {
  }

  @Override
  public void e(int value) {
    q0.d(this, value);
  }

  @Override
  public void k(int value) {
    q0.g(this, value);
  }

  @Override
  public void f(boolean playWhenReady, int playbackState) {
    // Only state value 2 shows the bar; any other state, such as 3, hides it, and playWhenReady
    // has no effect.
    if (playbackState == 2) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  @Deprecated
  public void n(Timeline timeline, Object manifest, int reason) {
    q0.l(this, timeline, manifest, reason);
  }

  @Override
  public void q(int value) {
    q0.h(this, value);
  }

  @Override
  public void v(Timeline timeline, int reason) {
    q0.k(this, timeline, reason);
  }
}
