/*
 * Handles the two buttons of a confirmation dialog opened from AppSettingsActivity, with the mode
 * given at construction choosing the branch. Mode 0 makes the activity's settingsStatusBar image
 * visible and reads the stored user id, auth strategy and auth token from the shared STMPreference
 * instance. It then sends a deleteUser request through a TrainingApi built by ViewModelFactory,
 * hands the response to a DeleteAccountCallback and dismisses the dialog. Mode 1 re-enables the
 * activity's delete view and dismisses the dialog. The activity and dialog are held as Object and
 * cast on every click, so callers must pass an AppSettingsActivity and an androidx AlertDialog.
 */
package unnamed;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import ai.supersub.training.app.ui.activity.navigationscreens.AppSettingsActivity;
import app.ui.listeners.DeleteAccountCallback;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.view.View;
import android.widget.ImageView;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final Object activity;
    public final Object dialog;
    /**
     * Selects the onClick branch: 0 runs the deletion request and 1 only closes the dialog; any
     * other value reaches the default branch, which throws a NullPointerException.
     */
    public final int mode;

    public AppSettingsClickListener(int mode, Object activity, Object obj) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays null and is used as the token only when the third preference lookup yields null;
        // StringBuilder then appends the text "null", giving the header "Bearer null".
        String str = null;
        switch (this.mode) {
            case 0:
                AppSettingsActivity ctx = (AppSettingsActivity) this.activity;
                // The class object is the monitor for each double-checked creation below.
                Class<STMPreference> lock = STMPreference.class;
                ImageView imageView = ctx.settingsStatusBar;
                // When settingsStatusBar is null, the branch skips the request and goes straight
                // to the call and throw after this block.
                if (imageView != null) {
                    // 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    // The shared preference instance is created lazily once init has supplied a context
                    if (STMPreference.instance == null) {
                        // Without a context from init, each lookup throws PreferenceException
                        // instead of building an instance.
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Northwind Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (lock) {
                            // The check is repeated inside the lock so that two threads racing
                            // past the outer check build only one instance.
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference preference = STMPreference.instance;
                    String deleteUserId;
                    if (preference != null) {
                        // A missing userUid key yields an empty id, which is still sent.
                        deleteUserId = preference.getString("userUid", "");
                    } else {
                        deleteUserId = null;
                    }
                    v.n.b.g.c(deleteUserId);
                    TrainingApi appComponent = new ViewModelFactory(ctx).create(TrainingApi.class);
                    // The lookup is repeated before each read, so every value comes from whichever
                    // instance is current at that step.
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Northwind Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (lock) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference preference2 = STMPreference.instance;
                    String deleteUserAuthStrategy;
                    if (preference2 != null) {
                        // A missing auth_strategy key falls back to a fixed default strategy
                        // string.
                        deleteUserAuthStrategy = preference2.getString("auth_strategy", "supersub");
                    } else {
                        deleteUserAuthStrategy = null;
                    }
                    // The header is "Bearer " plus the stored token: a token "abc" gives "Bearer
                    // abc", and a missing token gives "Bearer " with nothing after it.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Bearer ");
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Northwind Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (lock) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference preference3 = STMPreference.instance;
                    String authToken;
                    if (preference3 != null) {
                        authToken = preference3.getString("userAuthToken", "");
                    } else {
                        authToken = str;
                    }
                    sb.append(authToken);
                    // Arguments go as header, strategy, user id; the callback gets the activity
                    // with the same id and strategy, and the dialog is dismissed right after the
                    // call without waiting for a response.
                    appComponent.deleteUser(sb.toString(), deleteUserAuthStrategy, deleteUserId).k(new DeleteAccountCallback(ctx, deleteUserId, deleteUserAuthStrategy));
                    ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
                    return;
                }
                v.n.b.g.m("statusBar");
                throw null;
            // The second mode sends no request: it turns the delete view back on and closes the
            // dialog.
            case 1:
                ((AppSettingsActivity) this.activity).getTvDelete().setEnabled(true);
                ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
