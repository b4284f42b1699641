// Stand-in for Play Core's AppUpdateManager under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

import android.app.Activity;

import q.j.a.f.a.d.c;
import q.j.a.f.a.i.r_2;

public interface b {
    /** Completes a downloaded flexible update (completeUpdate). */
    r_2<Void> a();

    /** The update info for this app (getAppUpdateInfo). */
    r_2<a> b();

    /** Registers a listener for install state changes (registerListener). */
    void c(c listener);

    /** Starts the update flow for the info and type (startUpdateFlowForResult); false when nothing was started. */
    boolean d(a info, int updateType, Activity activity, int requestCode);

    /** Removes a listener added with c (unregisterListener). */
    void e(c listener);
}
