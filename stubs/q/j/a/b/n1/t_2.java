// Thin class under the shrinker's name for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package q.j.a.b.n1;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class t_2 extends DefaultLoadErrorHandlingPolicy {
    public t_2() {
        super();
    }
}
