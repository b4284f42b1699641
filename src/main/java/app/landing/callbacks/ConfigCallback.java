/*
 * Handles the server's config response by comparing the app's hard-coded version with the minimum
 * supported and current versions it reports, and shows an update dialog when the app is behind.
 * Below the minimum, a dialog that cannot be cancelled offers an update button whose listener also
 * finishes the activity. Below the current version but not the minimum, a dialog offers update or
 * ignore, unless the stored update_ignore flag is already true. IgnoreUpdateListener sets that
 * flag, and both update listeners reset it to false.
 */
package app.landing.callbacks;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.config.Config;
import ai.supersub.training.app.data.models.config.configSuccess;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ResourceIds;
import app.prefs.STMPreference;
import app.util.VersionParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback<configSuccess> {
    public final MainActivity activity;
    public ConfigCallback(MainActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<configSuccess> call, Response<configSuccess> response) {
        configSuccess t = response.body();
        if(t!=null){
            Config config;
            //updates
            if((config=t.getConfig())!=null) {
                // "1.4.2" is the version of this build
                int diff = VersionParser.parseVersion("1.4.2").compareTo(VersionParser.parseVersion(config.getMinSupportedVersion()));
                // This is the same comparison against the current version, and the minimum check
                // runs first, so the optional prompt appears only when the app meets the minimum.
                int diffCurrentVersion = VersionParser.parseVersion("1.4.2").compareTo(VersionParser.parseVersion(config.getCurrentVersion()));
                Log.d("versioncheck",String.valueOf(diff)+","+String.valueOf(diffCurrentVersion));
                // The branch is taken only when compareTo returns exactly -1, so any other result
                // falls through to the current-version check.
                if (diff == -1) {
                    // below the minimum supported version: the update cannot be skipped
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.update_popup, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);
                    // Back press and outside taps cannot dismiss the dialog.
                    builder.setCancelable(false);
                    // The dialog returned by show() is passed to the click listener so the
                    // listener can dismiss it.
                    AlertDialog dialog = builder.show();
                    ((TextView) dialogView.findViewById(ResourceIds.textViewupdate)).setOnClickListener(new UpdateMarketFinishListener(activity, dialog));
                } else if (diffCurrentVersion == -1) {
                    STMPreference preference = STMPreference.getInstance();
                    Boolean update_ignore = null;
                    // The flag stays null when no preferences instance exists. Its default of
                    // false shows the prompt until the user ignores it.
                    if (preference != null) update_ignore = preference.getBoolean("update_ignore", false);
                    assert update_ignore != null;
                    if (!update_ignore) {
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.update_ignore_popup, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(dialogView);
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.show();
                        ((TextView) dialogView.findViewById(ResourceIds.textViewignore)).setOnClickListener(new IgnoreUpdateListener(dialog));
                        ((TextView) dialogView.findViewById(ResourceIds.textViewupdate)).setOnClickListener(new UpdateMarketListener(activity, dialog));
                    }
                }
            }
        }
    }

    /**
     * Failures are dropped, so no dialog is shown.
     */
    @Override
    public void onFailure(Call<configSuccess> call, Throwable t) {

    }
}
