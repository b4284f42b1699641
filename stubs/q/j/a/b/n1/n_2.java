// Thin class under the shrinker's name for ExoPlayer's DefaultAllocator (a final class, so it is held in a).
package q.j.a.b.n1;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public final class n_2 {
    public final DefaultAllocator a;

    public n_2(boolean trimOnReset, int individualAllocationSize) {
        a = new DefaultAllocator(trimOnReset, individualAllocationSize);
    }
}
