/*
 * Handles the update button of the optional update dialog. It dismisses the dialog, resets
 * update_ignore to false, and opens the store listing through the market scheme, falling back to
 * the web page. Unlike UpdateMarketFinishListener, it never finishes the activity.
 */
package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prefs.STMPreference;

public final class UpdateMarketListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public UpdateMarketListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        STMPreference preference = STMPreference.getInstance();
        // If the user returns without updating, the reset flag lets the next config response
        // prompt again.
        if(preference!= null) preference.putBoolean("update_ignore", false);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ai.supersub.training.app"));
            // The current activity is left running, so going back returns to the app.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // no store app installed: open the store page in a browser
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ai.supersub.training.app"));
            activity.startActivity(intent);
        }
    }
}
