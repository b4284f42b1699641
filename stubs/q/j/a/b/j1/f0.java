// Thin class under the shrinker's name for ExoPlayer's SingleSampleMediaSource, made as its 2.14 Factory makes it and held in a.
package q.j.a.b.j1;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class f0 {
    public final SingleSampleMediaSource a;

    public f0(Uri uri, DataSource.Factory dataSourceFactory, Format format, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream, Object tag, Object unused) {
        a = new SingleSampleMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setTreatLoadErrorsAsEndOfStream(treatLoadErrorsAsEndOfStream)
                .setTag(tag)
                .createMediaSource(uri, format, durationUs);
    }
}
