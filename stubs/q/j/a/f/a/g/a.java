// Stand-in for Play Core's ReviewInfo implementation under the shrinker's name; Play Core's review service is replaced by a local stand-in here.
package q.j.a.f.a.g;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class a extends ReviewInfo {
    /** The intent that shows the review dialog; null when there is nothing to show. */
    public final PendingIntent g;

    public a(PendingIntent confirmationIntent) {
        g = confirmationIntent;
    }
}
