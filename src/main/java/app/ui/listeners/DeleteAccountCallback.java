/*
 * Handles the result of an account delete request for the settings screen. Both handlers hide the
 * progress image, and method a re-enables the delete control so the user can retry. Only a
 * response body that reports exactly one deleted record counts as success. That path sends
 * analytics events, hands the cache directory on, clears the stored preferences, logs out of
 * Facebook for that login type, and restarts at the splash screen. Any other body, including a
 * missing one, shows a generic error toast.
 */
package app.ui.listeners;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DeleteSuccessResponse;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.navigationscreens.AppSettingsActivity;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.login.LoginManager;
import q.j.a.d.e.s.k;
import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class DeleteAccountCallback implements f<DeleteSuccessResponse> {

    public final AppSettingsActivity activity;
    /**
     * userId is sent with both analytics events, and loginType decides whether the extra logout
     * step runs.
     */
    public final String userId;
    public final String loginType;

    public DeleteAccountCallback(
        final AppSettingsActivity activity,
        final String userId,
        final String loginType
    ) {
        this.activity = activity;
        this.userId = userId;
        this.loginType = loginType;
    }

    @Override
    public void a(d_2<DeleteSuccessResponse> call, c0<DeleteSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        final ImageView statusBar = this.activity.settingsStatusBar;
        if (statusBar == null) {
            g.m("statusBar");
            throw null;
        }
        statusBar.setVisibility(View.GONE);
        // Re-enabled on every response so a failed delete can be tried again.
        this.activity.getTvDelete().setEnabled(true);
        final DeleteSuccessResponse responseObj = response.b;
        // A delete count of 0 or 2 goes to the toast branch, and so does a null body.
        if (responseObj != null && responseObj.getDeleteCount() == 1) {
            try {
                final JSONObject props = new JSONObject();
                props.put("userId", this.userId);
                props.put("environment", "prod");
                final r_2 tracker = this.activity.tracker;
                // The event is tracked only when the tracker exists and its l() check returns
                // false.
                if (tracker != null && !tracker.l()) {
                    tracker.p("delete_account", props, false);
                }
            } catch (JSONException e) {
                // The JSONException becomes an unchecked exception, so none of the later cleanup
                // steps run.
                throw new RuntimeException("Could not encode Delete Account in JSON");
            }
            final Bundle bundle = new Bundle();
            bundle.putString("userId", this.userId);
            AppSettingsActivity.access$getFirebaseAnalytics$p(this.activity).a("delete_account", bundle);
            final File file = this.activity.getCacheDir();
            if (file != null) {
                k.X(file);
            }
            // Lazily create the preference singleton; init() must have been called by the application
            if (STMPreference.instance == null) {
                // Without an earlier init, this throws PreferenceException after the analytics
                // events have already been sent.
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                // The second null check inside the lock keeps two threads from each creating an
                // instance.
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            final STMPreference prefs = STMPreference.instance;
            if (prefs != null) {
                // All saved preference values are removed before the app restarts at the splash
                // screen.
                prefs.clear();
            }
            // Only the exact login type "facebook" triggers the LoginManager logout.
            if (g.a(this.loginType, "facebook")) {
                LoginManager.getInstance().logOut();
            }

            final Intent intent = new Intent(this.activity, SplashActivity.class);
            // New task, clearing the back stack
            intent.setFlags(32768 | 268435456);
            this.activity.startActivity(intent);
        } else {
            Toast
                .makeText(
                    activity, activity.getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                )
                .show();
        }
    }

    @Override
    public void b(d_2<DeleteSuccessResponse> call, Throwable t) {
        // This handler receives a throwable instead of a response and shows no toast.
        g.e(call, "call");
        g.e(t, "t");
        this.activity.getTvDelete().setEnabled(true);
        final ImageView statusBar = this.activity.settingsStatusBar;
        if (statusBar == null) {
            g.m("statusBar");
            throw null;
        }
        statusBar.setVisibility(View.GONE);
    }
}
