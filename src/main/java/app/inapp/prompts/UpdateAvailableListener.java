/*
 * Chooses an update type when update info reports c equal to 2. Type 0 is started only if
 * forceUpdate is false and type 0 is offered; otherwise type 1 is started if it is offered.
 * Example: with forceUpdate true the code goes straight to the type 1 check, and nothing starts if
 * neither type is offered.
 */
package app.inapp.prompts;

import android.util.Log;

import q.j.a.f.a.a.s_2;

public final class UpdateAvailableListener<ResultT> implements q.j.a.f.a.i.c {
    public final InAppUpdateManager inAppUpdate;

    public UpdateAvailableListener(InAppUpdateManager inAppUpdate) {
            super();
            this.inAppUpdate = inAppUpdate;
        }

        @Override
        public void b(Object result) {
            s_2 appUpdateInfo = (s_2) result;

            if (appUpdateInfo.c == 2) {
                Log.d(this.inAppUpdate.tag, "updateFlag " + this.inAppUpdate.forceUpdate);
                if (!this.inAppUpdate.forceUpdate && appUpdateInfo.a(q.j.a.f.a.a.c.a(0)) != null) {
                    InAppUpdateManager.startUpdate(this.inAppUpdate, appUpdateInfo, 0);
                } else if (appUpdateInfo.a(q.j.a.f.a.a.c.a(1)) != null) {
                    InAppUpdateManager.startUpdate(this.inAppUpdate, appUpdateInfo, 1);
                }
            }
        }
}
