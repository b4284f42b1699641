// Thin class under the shrinker's name for ExoPlayer's Player: its EventListener (a) under the short callback names the app's listeners implement, each called from the real callback.
package q.j.a.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Each listed Player.EventListener callback hands its arguments on to the matching short-named
 * default in a, and those defaults are empty, so an implementation may override either name to see
 * the event; overriding the real callback name bypasses the short-named one.
 */
public interface r0 {
    /** Player.EventListener: the real callbacks hand on to the short names. */
    interface a extends Player.EventListener {
        /** onSeekProcessed */
        default void c() {
        }

        /** onPlayerStateChanged */
        default void f(boolean playWhenReady, int playbackState) {
        }

        /** onIsPlayingChanged */
        default void g(boolean isPlaying) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void k(int reason) {
        }

        /** onPositionDiscontinuity */
        default void q(int reason) {
        }

        /** onPlayerError */
        default void r(ExoPlaybackException error) {
        }

        /** onTracksChanged */
        default void C(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        /** onLoadingChanged */
        default void F(boolean isLoading) {
        }

        /** onPlaybackParametersChanged */
        default void H(PlaybackParameters playbackParameters) {
        }

        /** onShuffleModeEnabledChanged */
        default void L(boolean shuffleModeEnabled) {
        }

        /** onRepeatModeChanged */
        default void e(int repeatMode) {
        }

        /** onTimelineChanged */
        default void v(Timeline timeline, int reason) {
        }

        /** onTimelineChanged with the manifest (deprecated) */
        @Deprecated
        default void n(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        default void onSeekProcessed() {
            c();
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            f(playWhenReady, playbackState);
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            g(isPlaying);
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int reason) {
            k(reason);
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            q(reason);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            r(error);
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            C(trackGroups, trackSelections);
        }

        @Override
        default void onLoadingChanged(boolean isLoading) {
            F(isLoading);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            H(playbackParameters);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            L(shuffleModeEnabled);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            e(repeatMode);
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            v(timeline, reason);
        }

        @Override
        @Deprecated
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            n(timeline, manifest, reason);
        }
    }
}
