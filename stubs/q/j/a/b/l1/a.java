// Thin class under the shrinker's name for ExoPlayer's AdaptiveTrackSelection, for its Factory (d_2).
package q.j.a.b.l1;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

public final class a {
    private a() {
    }

    /** AdaptiveTrackSelection.Factory */
    public static class d_2 extends AdaptiveTrackSelection.Factory {
        public d_2() {
            super();
        }
    }
}
