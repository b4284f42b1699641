/*
 * Completes a sign-out for ProfileFragment after the logout request returns. Method a changes the
 * fragment's statusBar visibility, signs out of FirebaseAuth, passes the activity's cache
 * directory to q.j.a.d.e.s.k.X, and logs out of the Facebook LoginManager when provider is
 * "facebook". It then sends a "user_logged_out" event to two analytics sinks, clears the shared
 * STMPreference and starts SplashActivity. Method b, given a Throwable, only changes statusBar's
 * visibility and enables the logout row. Both read the fragment's view fields directly, so those
 * views must already be bound.
 */
package app.rallalio;

import ai.supersub.training.app.data.models.Message;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.onboarding.SplashActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A callback for handling the result of the logout request.
 */

public final class LogoutCallback implements z.f<Message> {
    public final ProfileFragment fragment;
    public final String provider;

    public LogoutCallback(ProfileFragment fragment, String provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public void a(z.d_2<Message> call, z.c0<Message> response) {
        ImageView statusBar = this.fragment.statusBar;
        statusBar.setVisibility(8);
        FirebaseAuth auth = this.fragment.firebaseAuth;
        auth.signOut();
        Activity activity = this.fragment.F();
        // F() can return null; the cache step is then skipped and the splash start falls back to
        // STMPreference.context.
        if (activity != null) {
            File cacheDir = activity.getCacheDir();
            if (cacheDir != null) {
                q.j.a.d.e.s.k.X(cacheDir);
            }
        }
        // With the literal first, a null provider compares false instead of throwing.
        if ("facebook".equals(this.provider)) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("environment", "prod");
            properties.put("userId", this.fragment.getUserId());
            q.n.a.f.r_2 tracker = this.fragment.analyticsTracker;
            // A null tracker, or one whose l() returns true, skips the event without error.
            if (tracker != null && !tracker.l()) {
                tracker.p("user_logged_out", properties, false);
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, ending a before the Firebase event, the
            // preference clear and the splash start.
            throw new RuntimeException("Could not encode User Logedout in JSON");
        }

        Bundle bundle = new Bundle();
        bundle.putString("userId", this.fragment.getUserId());
        ProfileFragment.getFirebaseAnalytics(this.fragment).a("user_logged_out", bundle);
        // Lazily creates the shared preference instance before clearing it.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        if (preference != null) {
            preference.clear();
        }

        this.fragment.getLogoutLayout().setEnabled(true);
        // A fragment that is no longer attached starts the splash from the application's context.
        Context context = activity != null ? activity : STMPreference.context;
        Intent intent = new Intent(context, SplashActivity.class);
        // setFlags replaces any flags the new Intent had with this value.
        intent.setFlags(268468224);
        context.startActivity(intent);
    }

    @Override
    public void b(z.d_2<Message> call, Throwable t) {
        ImageView statusBar = this.fragment.statusBar;
        statusBar.setVisibility(8);
        this.fragment.getLogoutLayout().setEnabled(true);
    }
}
