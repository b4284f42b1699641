// Thin class under the shrinker's name for ExoPlayer's DefaultLoadControl, with its check of the buffer durations (j).
package q.j.a.b;

import com.google.android.exoplayer2.DefaultLoadControl;

import q.j.a.b.n1.n_2;

public class y_2 extends DefaultLoadControl {
    public y_2() {
        super();
    }

    /** The minimum buffer is the same for audio and video here, so only the video one is kept. */
    public y_2(n_2 allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, int backBufferDurationMs, boolean retainBackBufferFromKeyframe) {
        // The two minimums become one, the larger: 2500 ms audio and 15000 ms video give 15000 ms
        // for every track.
        super(allocator.a, Math.max(minBufferAudioMs, minBufferVideoMs), maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBufferBytes, prioritizeTimeOverSizeThresholds, backBufferDurationMs, retainBackBufferFromKeyframe);
    }

    /** Checks that value is at least min (assertGreaterOrEqual). */
    public static void j(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
