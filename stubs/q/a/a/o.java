// Stand-in for LightCompressor's getMediaPath(context, uri) (not served) under the shrinker's name:
// the file path behind a uri, found as the app's own FilePathResolver finds it (a content uri with
// no file path is copied to the cache first).
package q.a.a;

import android.content.Context;
import android.net.Uri;

import module.training.core.app.utils.FilePathResolver;

public final class o {
    private o() {
    }

    public static String a(Context context, Uri uri) {
        return new FilePathResolver().getPath(context, uri);
    }
}
