/*
 * Handles the result of saving the user's first and last name on the edit profile screen. Both
 * handlers hide the loading animation and re-enable the save button. On success, b then shows a
 * toast and sends an edit_profile event to the tracker and to Firebase Analytics. It then stores
 * the new names in the shared preference singleton and closes the screen. The error handler d does
 * only the shared cleanup.
 */
package app.ui.listeners;

import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateSuccessResponse;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

public final class ProfileNameUpdateCallback extends t.c.o.a {

    public final EditProfileActivity activity;
    /**
     * The names are kept from the request so they are written to preferences only after the save
     * succeeds.
     */
    public final String firstName;
    public final String lastName;

    public ProfileNameUpdateCallback(EditProfileActivity editProfileActivity, String firstName, String lastName) {
        this.activity = editProfileActivity;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void b(Object obj) {
        ProfileNameUpdateSuccessResponse profileNameUpdateSuccessResponse = (ProfileNameUpdateSuccessResponse) obj;
        g.e(profileNameUpdateSuccessResponse, "response");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(
            ResourceIds.status);
        g.d(lottieAnimationView, "status");
        lottieAnimationView.setVisibility(View.GONE);
        Button button = (Button) this.activity.findCachedView(ResourceIds.saveProfile);
        g.d(button, "saveProfile");
        // The button is re-enabled before anything else, so it works again even if a later step
        // throws.
        button.setEnabled(true);
        Activity activity2 = this.activity;
        // The literal 0 passed as the duration is Toast.LENGTH_SHORT.
        Toast.makeText(activity2, activity2.getString(R.string.user_update_successfull), 0).show();
    try {
        JSONObject obJsonObject = new JSONObject();
        String str = this.activity.userId;
        // A null userId or a null tracker throws after the toast has shown, and the screen stays
        // open.
        if (str != null) {
            obJsonObject.put("userId", str);
            obJsonObject.put("environment", "prod");
            r_2 tracker = this.activity.mMixpanel;
        if (tracker != null) {
            // The event is tracked only when the tracker's l() check returns false.
            if (!(tracker.l())) {
                    tracker.p("edit_profile", obJsonObject, false);
                }
            } else {
                g.m("mMixpanel");
                throw null;
            }
        } else {
            g.m("userId");
            throw null;
        }
    } catch (JSONException e) {
        // Wrapping the checked exception stops the rest of b, so no names are stored.
        throw new RuntimeException("Could not encode Edit Profile in JSON");
    }
    Bundle bundle = new Bundle();
    String str2 = this.activity.userId;
    if (str2 != null) {
        bundle.putString("userId", str2);
    } else {
        g.m("userId");
        throw null;
    }
    FirebaseAnalytics firebaseAnalytics = this.activity.firebaseAnalytics;
    // Preferences are written and the screen is finished only inside this branch, so a null
    // Firebase Analytics reference skips both and throws.
    if (firebaseAnalytics != null) {
        firebaseAnalytics.a("edit_profile", bundle);
        // Lazily create the preference singleton; init() must have been called by the application
        if (STMPreference.instance == null) {
            if (STMPreference.prefs != null) {
                // The inner null check keeps two threads from each creating an instance.
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }else{
            throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
        }
        STMPreference stmPreference = STMPreference.instance;
        // A null instance skips the write without error.
        if (stmPreference != null) {
            stmPreference.putString("userFirstName", this.firstName);
        }

        // This second lazy-creation block runs before the last name is saved, and it finds the
        // instance already set by the block above.
        if (STMPreference.instance == null) {
            if(STMPreference.prefs !=null){
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
            }else{
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
        }
        STMPreference preference = STMPreference.instance;
        if (preference != null) {
            preference.putString("userLastName", this.lastName);
        }
            // Finishing last means the screen closes only after both names are stored.
            this.activity.finish();
        } else {
            g.m("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public void d(Throwable th) {
        g.e(th, "e");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(
            ResourceIds.status);
        g.d(lottieAnimationView, "status");
        lottieAnimationView.setVisibility(View.GONE);
        Button button = (Button) this.activity.findCachedView(ResourceIds.saveProfile);
        g.d(button, "saveProfile");
        button.setEnabled(true);
    }
}
