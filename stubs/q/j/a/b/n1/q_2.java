// Thin class under the shrinker's name for ExoPlayer's DefaultDataSourceFactory (a final class, so each call is handed on to one).
package q.j.a.b.n1;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class q_2 implements k.a {
    private final DefaultDataSourceFactory factory;

    public q_2(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
