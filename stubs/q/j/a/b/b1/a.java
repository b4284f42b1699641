// Thin class under the shrinker's name for ExoPlayer's AnalyticsCollector.
package q.j.a.b.b1;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public class a extends AnalyticsCollector {
    public a(Clock clock) {
        super(clock);
    }
}
