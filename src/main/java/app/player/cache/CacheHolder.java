/*
 * Static slot for the one SimpleCache that CacheDataSourceFactory creates and reuses.
 */
package app.player.cache;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class CacheHolder {
    public static SimpleCache instance;
}
