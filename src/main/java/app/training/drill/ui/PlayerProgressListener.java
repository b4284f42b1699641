package app.training.drill.ui;

import android.view.View;
import android.widget.ProgressBar;

import q.j.a.b.j1.h0;
import q.j.a.b.o0;
import q.j.a.b.q0;
import q.j.a.b.r0;
import q.j.a.b.z0;

/** PlayerProgressListener
 *
 * Listener attached to the player in TrainingStartDrillFragment. While the video
 * is buffering, the ProgressBar is set to visible; otherwise it is hidden.
 * */
public final class PlayerProgressListener implements r0.a {
    /**
     * The indicator shown while the player buffers.
     */
    public final ProgressBar progressBar;

    public PlayerProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void C(h0 trackGroups, q.j.a.b.l1.h trackSelections) {
    }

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
     * Callbacks the listener does not use pass through to the q0 helpers; the empty overrides
     * ignore their events.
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
    public void H(o0 playbackParameters) {
    }

    @Override
    public void r(q.j.a.b.b0 error) {
    }

    @Override
    public void c() {
        q0.i(this);
    }

    @Override
    public void v(z0 timeline, int reason) {
        q0.k(this, timeline, reason);
    }

    @Override
    public void k(int shuffleMode) {
        q0.g(this, shuffleMode);
    }

    /**
     * Kept because the listener interface still declares this older timeline callback.
     */
    @Override
    @Deprecated
    public void n(z0 timeline, Object manifest, int reason) {
        q0.l(this, timeline, manifest, reason);
    }

    @Override
    public void q(int playbackSuppression) {
        q0.h(this, playbackSuppression);
    }
}
