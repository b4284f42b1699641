// Thin class under the shrinker's name for ExoPlayer's DefaultRenderersFactory.
package q.j.a.b;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

public class a0 extends DefaultRenderersFactory {
    public a0(Context context) {
        super(context);
    }
}
