// Stand-in for Firebase Analytics' connector (AnalyticsConnector) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.o.a;

import android.os.Bundle;

public interface a {
    void logEvent(String origin, String name, Bundle params);
}
