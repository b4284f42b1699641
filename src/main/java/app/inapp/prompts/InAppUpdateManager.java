package app.inapp.prompts;

import ai.supersub.training.app.R;
import ai.supersub.training.app.utils.RemoteConfigHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.json.JSONException;

import q.j.a.e.j0.o_2;
import q.j.a.f.a.a.u_2;
import q.j.a.f.a.a.v_2;
import q.j.a.f.a.i.r_2;
import q.j.c.f0.i;
import q.j.c.f0.o.k;
import q.j.c.f0.o.m;

/**
 * Reads the force update flag, requests update info and listens for install state changes.
 */
public final class InAppUpdateManager implements q.j.a.f.a.d.c {
    public final String tag;
    public Activity activity;
    public boolean forceUpdate = false;
    /**
     * Request code passed when starting the update flow.
     */
    public final int requestCode = 500;
    public q.j.a.f.a.a.b appUpdateManager;

        public InAppUpdateManager(Activity activity) {
            super();
            this.tag = "InAppUpdate";
            this.activity = activity;
            // Reads the "update_flag" boolean from the activated config, falling back to the defaults
            i remoteConfig = RemoteConfigHolder.remoteConfig;
            m handler = remoteConfig.h;
            k activatedConfigs = m.b(handler.c);
            String activatedValue;
            if (activatedConfigs != null) {
                try {
                    // A missing key yields null and falls through to the defaults.
                    activatedValue = activatedConfigs.b.getString("update_flag");
                } catch (JSONException ex) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            // Starts true so a matching true pattern keeps it without further assignment.
            boolean updateFlag = true;
            resolve: {
                if (activatedValue != null) {
                    // Pattern e is treated as true and f as false; the listener is notified with
                    // the activated configs.
                    if (m.e.matcher(activatedValue).matches()) {
                        handler.a("update_flag", m.b(handler.c));
                        break resolve;
                    }
                    if (m.f.matcher(activatedValue).matches()) {
                        handler.a("update_flag", m.b(handler.c));
                        updateFlag = false;
                        break resolve;
                    }
                }
                k defaultConfigs = m.b(handler.d);
                String defaultValue;
                if (defaultConfigs != null) {
                    try {
                        defaultValue = defaultConfigs.b.getString("update_flag");
                    } catch (JSONException ex) {
                        defaultValue = null;
                    }
                } else {
                    defaultValue = null;
                }
                // Any default value other than the e pattern gives false, with a warning when it
                // matches neither pattern.
                if (defaultValue != null) {
                    if (!m.e.matcher(defaultValue).matches()) {
                        if (!m.f.matcher(defaultValue).matches()) {
                            Log.w("FirebaseRemoteConfig",
                                    String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                    "update_flag"));
                        }
                        updateFlag = false;
                    }
                } else {
                    // No value anywhere gives false.
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "update_flag"));
                    updateFlag = false;
                }
            }
            forceUpdate = updateFlag;
            Context context = this.activity;
            v_2 component;
            // The update component is built once and shared under the class lock.
            synchronized (u_2.class) {
                if (u_2.a == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Prefers the application context so the shared component does not hold the
                    // activity.
                    q.j.a.f.a.a.g module = new q.j.a.f.a.a.g(applicationContext != null ? applicationContext : context);
                    q.j.a.d.e.s.k.E0(module, q.j.a.f.a.a.g.class);
                    u_2.a = new v_2(module);
                }
                component = u_2.a;
            }
            q.j.a.f.a.a.b manager = component.f.a();
            appUpdateManager = manager;
            r_2<q.j.a.f.a.a.a> infoTask = manager.b();
            UpdateAvailableListener listener = new UpdateAvailableListener(this);
            infoTask.b(q.j.a.f.a.i.e.a, listener);
            // Registers this as install state listener; a() reacts to state changes.
            appUpdateManager.c(this);
        }

        public static final void startUpdate(InAppUpdateManager manager, q.j.a.f.a.a.a appUpdateInfo, int updateType) {
            manager.appUpdateManager.d(appUpdateInfo, updateType, manager.activity, manager.requestCode);
        }

    @Override
    public void a(Object state) {
        q.j.a.f.a.d.b installState = (q.j.a.f.a.d.b)state;
        // State 11 shows the restart prompt.
        if (((q.j.a.f.a.d.d_2)installState).a == 11) {
            showRestartSnackbar();
        }
    }

    public final void showRestartSnackbar() {
        // Indefinite duration (-2) keeps the prompt until the user acts on it.
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.container), "An update has just been downloaded.", -2);
        View.OnClickListener restartListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Completes the downloaded update, which restarts the app.
                appUpdateManager.a();
            }
        };
        TextView actionView = ((SnackbarContentLayout)((android.view.ViewGroup)snackbar.getView()).getChildAt(0)).getActionView();
        // Constant text, so the else branch always runs.
        boolean noActionText = TextUtils.isEmpty("RESTART");
        if (noActionText)
        {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.setAction(null, null);
        }
        else {
            snackbar.setAction("RESTART", restartListener);
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new o_2(snackbar, restartListener));
        }

        actionView = ((SnackbarContentLayout)((android.view.ViewGroup)snackbar.getView()).getChildAt(0)).getActionView();
        // -1 is opaque white as an ARGB int.
        int textColor = -1;
        actionView.setTextColor(textColor);
        snackbar.show();
    }
}
