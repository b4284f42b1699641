/*
 * Logs a warning with the activity's TAG and the exception when reading Google Fit data fails, and
 * does nothing else.
 */
package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FitDataFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public FitDataFailureListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onFailure(Exception e) {
        Log.w(activity.TAG, "There was an error reading data from Google Fit", e);
    }
}
