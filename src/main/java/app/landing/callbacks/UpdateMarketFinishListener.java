/*
 * Handles the update button of the mandatory update dialog. It dismisses the dialog, resets
 * update_ignore to false, and opens the app's store listing. It tries the market scheme first and
 * falls back to the web store page when no app can handle that scheme.
 */
package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prefs.STMPreference;

public final class UpdateMarketFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public UpdateMarketFinishListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        STMPreference preference = STMPreference.getInstance();
        // Clearing the flag means a later optional-update prompt will be shown again.
        if(preference!= null) preference.putBoolean("update_ignore", false);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ai.supersub.training.app"));
            activity.startActivity(intent);
            // The activity finishes only on this path. With the browser fallback it stays open
            // behind the page.
            activity.finish();
        } catch (ActivityNotFoundException anfe) {
            // no store app installed: open the store page in a browser
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ai.supersub.training.app"));
            activity.startActivity(intent);
        }
    }
}
