// Thin class under the shrinker's name for the default bodies of ExoPlayer's Player.EventListener callbacks, which the app's listeners call explicitly.
package q.j.a.b;

import com.google.android.exoplayer2.Timeline;

public final class q0 {
    private q0() {
    }

    /** onShuffleModeEnabledChanged: nothing by default. */
    public static void a(r0.a listener, boolean shuffleModeEnabled) {
    }

    /** onRepeatModeChanged: nothing by default. */
    public static void d(r0.a listener, int repeatMode) {
    }

    /** onPlaybackSuppressionReasonChanged: nothing by default. */
    public static void g(r0.a listener, int reason) {
    }

    /** onPositionDiscontinuity: nothing by default. */
    public static void h(r0.a listener, int reason) {
    }

    /** onSeekProcessed: nothing by default. */
    public static void i(r0.a listener) {
    }

    /** onLoadingChanged: nothing by default. */
    public static void j(r0.a listener, boolean isLoading) {
    }

    /** onTimelineChanged: by default hands on to the deprecated form with the single window's manifest. */
    public static void k(r0.a listener, Timeline timeline, int reason) {
        Object manifest = null;
        if (timeline.getWindowCount() == 1) {
            manifest = timeline.getWindow(0, new Timeline.Window()).manifest;
        }
        listener.n(timeline, manifest, reason);
    }

    /** onTimelineChanged with the manifest: nothing by default. */
    public static void l(r0.a listener, Timeline timeline, Object manifest, int reason) {
    }
}
