/*
 * Reacts to update info: d equal to 11 shows the restart snackbar, otherwise c equal to 3 starts a
 * type 1 update again. d is checked first, so it wins when both match.
 */
package app.inapp.prompts;

import q.j.a.f.a.a.s_2;

public final class UpdateInstallListener<ResultT> implements q.j.a.f.a.i.c {
    public final InAppUpdateManager inAppUpdate;

    public UpdateInstallListener(InAppUpdateManager inAppUpdate) {
            super();
            this.inAppUpdate = inAppUpdate;
        }

        @Override
        public void b(Object result) {
            s_2 appUpdateInfo = (s_2) result;

            if (appUpdateInfo.d == 11) {
                this.inAppUpdate.showRestartSnackbar();
            } else if (appUpdateInfo.c == 3) {
                InAppUpdateManager.startUpdate(this.inAppUpdate, appUpdateInfo, 1);
            }
        }
}
