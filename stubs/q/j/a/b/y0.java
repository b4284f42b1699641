// Thin class under the shrinker's name for ExoPlayer's SimpleExoPlayer, with the short names of the calls the app makes on it.
package q.j.a.b;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public class y0 extends SimpleExoPlayer implements t_2 {
    /** The player's messages and listeners. */
    public final Impl c = new Impl();

    /** The DRM session manager is unused: media played here carry no DRM. */
    public y0(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl, DrmSessionManager drmSessionManager, BandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        super(new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector, new DefaultMediaSourceFactory(context), loadControl, bandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper));
    }

    /** A player with the default components (ExoPlayerFactory.newSimpleInstance(context)). */
    public y0(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    /** A player from a configured builder (SimpleExoPlayer.Builder.build()). */
    public y0(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** setPlaybackParameters */
    public void P(PlaybackParameters playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }

    /** release */
    public void M() {
        release();
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** getCurrentPosition */
    public long F() {
        return getCurrentPosition();
    }

    /** seekTo */
    @Override
    public void H(long positionMs) {
        seekTo(positionMs);
    }

    /** prepare */
    public void L(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource, resetPosition, resetState);
    }

    /** prepare, with a progressive media source */
    public void L(q.j.a.b.j1.y_2 mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource.a, resetPosition, resetState);
    }

    /** prepare, with a video merged with its text track */
    public void L(q.j.a.b.j1.w_2 mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource.a, resetPosition, resetState);
    }

    /** setRepeatMode */
    public void R(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    /** setVolume */
    public void W(float volume) {
        setVolume(volume);
    }

    /** stop */
    public void X(boolean reset) {
        stop(reset);
    }

    /** Checks that the call is made on the player's application thread (verifyApplicationThread). */
    public void Z() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** The player's messages (I) and listener set (h). */
    public final class Impl {
        public final Listeners h = new Listeners();

        /** createMessage */
        public s0 I(PlayerMessage.Target target) {
            return new s0(createMessage(target));
        }
    }

    /** The player's listener set. */
    public final class Listeners {
        /** Adds the holder's listener (addListener). */
        public boolean addIfAbsent(t_2.a holder) {
            addListener(holder.a);
            return true;
        }
    }
}
