// Thin class under the shrinker's name for ExoPlayer's DrmSessionManager, for its manager of media without DRM (a).
package q.j.a.b.f1;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public interface m extends DrmSessionManager {
    /** DRM_UNSUPPORTED */
    DrmSessionManager a = DrmSessionManager.DRM_UNSUPPORTED;
}
