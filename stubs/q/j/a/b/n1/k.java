// Thin class under the shrinker's name for ExoPlayer's DataSource, for its Factory (a).
package q.j.a.b.n1;

import com.google.android.exoplayer2.upstream.DataSource;

public interface k {
    /** DataSource.Factory */
    interface a extends DataSource.Factory {
    }
}
