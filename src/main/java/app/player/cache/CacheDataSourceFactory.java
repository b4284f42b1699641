/*
 * Builds ExoPlayer data sources that read media through a single on-disk cache. The first factory
 * constructed creates the shared SimpleCache in an exoCache folder under the app cache directory,
 * with least-recently-used eviction, and keeps it in CacheHolder; later factories reuse that
 * instance. Each createDataSource pairs the cache with an upstream that can fetch over HTTP, a
 * file reader for cached data and a sink that writes new data into the cache.
 */
package app.player.cache;

import ai.supersub.training.app.R;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public final class CacheDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public SimpleCache cache;
    /**
     * Holds the constructor's maxFileSize argument; it caps each fragment that CacheDataSink
     * writes.
     */
    public final long cacheSize;
    public final DefaultDataSourceFactory dataSourceFactory;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        this.context = context;
        this.cacheSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        // One cache directory shared by all factories, created on first use
        if (CacheHolder.instance == null) {
            synchronized (CacheHolder.class) {
                if (CacheHolder.instance == null) {
                    // maxCacheSize counts only for the factory that creates the cache; values
                    // passed to later factories are ignored.
                    LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
                    CacheHolder.instance = new SimpleCache(new File(this.context.getCacheDir(), "exoCache"), evictor);
                }
            }
        }
        this.cache = CacheHolder.instance;
        // One meter serves both the default factory and the HTTP factory, so transfers through
        // either are measured together.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        this.dataSourceFactory = new DefaultDataSourceFactory(this.context, bandwidthMeter, new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        // flags 3: block on cache and ignore the cache on errors
        return new CacheDataSource(this.cache, this.dataSourceFactory.createDataSource(), new FileDataSource(), new CacheDataSink(this.cache, this.cacheSize), 3, null);
    }
}
