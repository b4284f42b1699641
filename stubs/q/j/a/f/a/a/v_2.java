// Stand-in for Play Core's app update component under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

import q.j.a.f.a.d.c;
import q.j.a.f.a.i.n_2;
import q.j.a.f.a.i.r_2;

public final class v_2 {
    /** Provides the component's app update manager, made once. */
    public final Provider f;

    public v_2(g module) {
        f = new Provider(module.a);
    }

    /**
     * Not a Play Core call: a test's own call that makes the manager answer getAppUpdateInfo with
     * this info (an update available, in progress or downloaded) instead of "no update".
     */
    public void offerUpdate(s_2 info) {
        ((Manager) f.a()).offered = info;
    }

    /** The app update manager's provider. */
    public static final class Provider {
        private final Context context;
        private Manager manager;

        Provider(Context context) {
            this.context = context;
        }

        public synchronized b a() {
            if (manager == null) {
                manager = new Manager(context);
            }
            return manager;
        }
    }

    /**
     * The local app update manager: there is no store on this machine, so no update is
     * available unless a test offers one (offerUpdate); an offered update's flow is started as
     * Play Core starts it, for the activity's result.
     */
    static final class Manager implements b {
        private final Context context;
        private final List<c> listeners = new ArrayList<>();
        volatile s_2 offered;

        Manager(Context context) {
            this.context = context;
        }

        @Override
        public r_2<Void> a() {
            // This stub fails even when an offered update is downloaded, unlike Play Core, whose
            // completeUpdate starts installing a downloaded update.
            n_2<Void> source = new n_2<>();
            source.c(new IllegalStateException("No update has been downloaded."));
            return source.a;
        }

        @Override
        public r_2<a> b() {
            n_2<a> source = new n_2<>();
            // 1: UPDATE_NOT_AVAILABLE, 0: install status UNKNOWN.
            s_2 info = offered;
            source.b(info != null ? info : new s_2(context.getPackageName(), 1, 0, null, null));
            return source.a;
        }

        /**
         * Listeners are only stored here and are never told any install state, unlike Play Core,
         * which reports download and install progress to registered listeners.
         */
        @Override
        public synchronized void c(c listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void e(c listener) {
            listeners.remove(listener);
        }

        @Override
        public boolean d(a info, int updateType, Activity activity, int requestCode) {
            PendingIntent flow = ((s_2) info).a(q.j.a.f.a.a.c.a(updateType));
            if (flow == null) {
                return false;
            }
            try {
                activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
                return true;
            } catch (IntentSender.SendIntentException e) {
                return false;
            }
        }
    }
}
