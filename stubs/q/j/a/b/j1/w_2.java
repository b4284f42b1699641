// Thin class under the shrinker's name for ExoPlayer's MergingMediaSource (a final class), merging a video with its text track, held in a.
package q.j.a.b.j1;

import com.google.android.exoplayer2.source.MergingMediaSource;

public final class w_2 {
    public final MergingMediaSource a;

    public w_2(y_2 video, f0 text) {
        a = new MergingMediaSource(video.a, text.a);
    }
}
