// Stand-in for Play Core's AppUpdateInfo implementation under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

import android.app.PendingIntent;

public final class s_2 extends a {
    /** The package the info is about. */
    public final String b;
    /** The update availability: 1 none, 2 available, 3 an update already in progress. */
    public final int c;
    /** The install status: 0 unknown, 11 downloaded. */
    public final int d;
    private final PendingIntent flexibleIntent;
    private final PendingIntent immediateIntent;

    public s_2(String packageName, int updateAvailability, int installStatus, PendingIntent flexibleIntent, PendingIntent immediateIntent) {
        b = packageName;
        c = updateAvailability;
        d = installStatus;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts an update of the options' type, or null when that type isn't allowed. */
    public PendingIntent a(c options) {
        if (options.b == 0) {
            return flexibleIntent;
        }
        if (options.b == 1) {
            return immediateIntent;
        }
        return null;
    }
}
