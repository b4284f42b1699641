/*
 * Handles the confirm click on the steps popup: it closes the dialog and records in preferences
 * and on the fragment that the popup was shown. It then asks the host activity, which must be
 * MainActivity or the cast throws, for a permission that depends on the API level.
 */
package app.rallalio

import ai.supersub.training.app.ui.activity.landingpage.MainActivity
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.prefs.STMPreference

class StepsPopupClickListener(val homeFragment: HomeFragment, val stepsDialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        stepsDialog.dismiss()
        STMPreference.getInstance()?.putBoolean("steps_popup", true)
        homeFragment.stepsPopupShown = true
        // On Android 10 (Q) and later activity permission is requested; on older versions fit
        // access is requested instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            (homeFragment.activity as MainActivity).requestActivityPermission()
        }else{
            (homeFragment.activity as MainActivity).requestFitAccess()
        }
    }

}
