/*
 * Handles the ignore button of the optional update dialog. It closes the dialog and saves
 * update_ignore as true, so ConfigCallback skips that prompt on later responses.
 */
package app.landing.callbacks;

import app.prefs.STMPreference;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class IgnoreUpdateListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public IgnoreUpdateListener(AlertDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        STMPreference preference = STMPreference.getInstance();
        // When no preferences instance exists, the choice is not saved.
        if(preference!= null) preference.putBoolean("update_ignore", true);
    }
}
