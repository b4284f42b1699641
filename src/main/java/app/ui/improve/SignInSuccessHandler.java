/*
 * Coroutine body that finishes a successful sign-in on OnBoardingChooser, using a
 * GetUserSuccessResponse and the SignInResponseCallback that created it. a and e each build a
 * fresh copy bound to the given completion and store obj in its coroutineScope; e then runs that
 * copy's h at once. h stores the user's id, token, token expiry and area-of-interest list in
 * STMPreference and records an analytics event. It then picks the next screen: MainActivity when
 * the user already has interests and ProfileNameActivity otherwise. Finally it closes the sign-in
 * screens with finishAffinity.
 */
package app.ui.improve;

import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.onboarding.OnBoardingChooser;
import ai.supersub.training.app.ui.activity.onboarding.ProfileNameActivity;

import android.content.Intent;
import android.os.Bundle;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import n.a.a0;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

public final class SignInSuccessHandler extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    /**
     * Set only on the copies made by a and e; nothing in this class reads it.
     */
    public a0 coroutineScope;

    /**
     * response supplies all stored user data; callback supplies the screen, plus socialId and
     * userName for new users.
     */
    public final GetUserSuccessResponse response;
    public final SignInResponseCallback callback;

    public SignInSuccessHandler(GetUserSuccessResponse getUserSuccessResponse, v.k.d_2 continuation, SignInResponseCallback signInResponseCallback) {
        super(2, continuation);
        this.response = getUserSuccessResponse;
        this.callback = signInResponseCallback;
    }

    @Override
    public final v.k.d_2<v.h> a(Object obj, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        // A new instance, not this one, carries the completion, so each run gets its own copy
        // while response and callback are shared.
        SignInSuccessHandler signInSuccessHandler = new SignInSuccessHandler(this.response, completion, this.callback);
        signInSuccessHandler.coroutineScope = (a0) obj;
        return (v.k.d_2<v.h>) (v.k.d_2) signInSuccessHandler;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        v.k.d_2 completion = (v.k.d_2) obj2;
        g.e(completion, "completion");
        SignInSuccessHandler signInSuccessHandler = new SignInSuccessHandler(this.response, completion, this.callback);
        signInSuccessHandler.coroutineScope = (a0) obj;
        // e builds the copy and runs its h directly with v.h.a, without going through a.
        return signInSuccessHandler.h(v.h.a);
    }

    @Override
    public final Object h(Object obj) {
        Class<STMPreference> preferenceClass = STMPreference.class;
        q.j.a.d.e.s.k.M1(obj);
        OnBoardingChooser onBoardingChooser = this.callback.onBoardingChooser;
        // The progress bar is made visible, given the looping success.json animation and then set
        // to visibility 8 in the same step, before any preference is written.
        onBoardingChooser.getProgressBar().setVisibility(0);
        onBoardingChooser.getProgressBar().setAnimation("success.json");
        onBoardingChooser.getProgressBar().playAnimation();
        onBoardingChooser.getProgressBar().loop(true);
        onBoardingChooser.getProgressBar().setVisibility(8);
        // Each write repeats the same lazy setup of STMPreference.instance: a double check around
        // a class-level lock creates the instance once. A missing prefs value throws
        // PreferenceException, which aborts h before any later write or navigation.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference uidPreference = STMPreference.instance;
        if (uidPreference != null) {
            // The user id is stored as userUid, followed by the token and its expiry, each under
            // its own key.
            uidPreference.putString("userUid", this.response.getUser().getUserId());
        }
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        if (tokenPreference != null) {
            tokenPreference.putString("userAuthToken", this.response.getUser().getToken());
        }
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference expiryPreference = STMPreference.instance;
        if (expiryPreference != null) {
            expiryPreference.putString("userAuthTokenExpiry", this.response.getUser().getTokenExpiry());
        }
        if (STMPreference.instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference interestsPreference = STMPreference.instance;
        if (interestsPreference != null) {
            // The interest list is stored under the key "user_intrests" as spelled, so any reader
            // must use that exact key.
            interestsPreference.putList("user_intrests", this.response.getUser().getAreaOfInterest());
        }
        Intent intent;
        // Users who already chose their interests go straight to the main screen
        if (this.response.getUser().getAreaOfInterest().size() != 0) {
            // On the existing-user path the event carries UserId and environment "prod". It is
            // sent only when the event logger is non-null and l() returns false. A JSONException
            // becomes a RuntimeException that stops the sign-in before navigation.
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("UserId", this.response.getUser().getUserId());
                jSONObject.put("environment", "prod");
                r_2 mixpanel = onBoardingChooser.getEventLogger();
                if (mixpanel != null && !mixpanel.l()) {
                    mixpanel.p("google_facebook_existing_userlogin", jSONObject, false);
                }
            } catch (JSONException e) {
                throw new RuntimeException("Could not encode Google/facebook Existing Userlogin Success in JSON");
            }
            // FirebaseAnalytics gets the same event name, but with the id under the lower-case key
            // "userid" instead of the JSON's "UserId".
            Bundle bundle = new Bundle();
            bundle.putString("userid", this.response.getUser().getUserId());
            onBoardingChooser.getFirebaseAnalytics().a("google_facebook_existing_userlogin", bundle);
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (preferenceClass) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference profilePreference = STMPreference.instance;
            if (profilePreference != null) {
                // For returning users both profileCompleted and firstTimeUser are written as
                // false, and userFirstName is saved from the response.
                profilePreference.putBoolean("profileCompleted", false);
            }
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (preferenceClass) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference firstTimePreference = STMPreference.instance;
            if (firstTimePreference != null) {
                firstTimePreference.putBoolean("firstTimeUser", false);
            }
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (preferenceClass) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference firstNamePreference = STMPreference.instance;
            if (firstNamePreference != null) {
                firstNamePreference.putString("userFirstName", this.response.getUser().getFirstName());
            }
            // This intent carries flag value 268468224 and no extras.
            intent = new Intent(onBoardingChooser, MainActivity.class);
            intent.setFlags(268468224);
        } else {
            // On the new-user path the verification event is keyed by the callback's socialId
            // instead of a user id. It uses the same null and l() check and the same JSONException
            // handling as the existing-user path.
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("socialId", this.callback.socialId);
                jSONObject.put("environment", "prod");
                r_2 mixpanel = onBoardingChooser.getEventLogger();
                if (mixpanel != null && !mixpanel.l()) {
                    mixpanel.p("google_facebook_verification_completed", jSONObject, false);
                }
            } catch (JSONException e) {
                throw new RuntimeException("Could not encode Google/facebook Verification Completed in JSON");
            }
            Bundle bundle = new Bundle();
            bundle.putString("socialId", this.callback.socialId);
            onBoardingChooser.getFirebaseAnalytics().a("google_facebook_verification_completed", bundle);
            if (STMPreference.instance == null) {
                if (STMPreference.prefs == null) {
                    throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (preferenceClass) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            // Only firstTimeUser is written here; profileCompleted and userFirstName keep whatever
            // values they had.
            STMPreference newUserPreference = STMPreference.instance;
            if (newUserPreference != null) {
                newUserPreference.putBoolean("firstTimeUser", false);
            }
            // ProfileNameActivity receives the callback's userName under the extra "username".
            // Unlike the MainActivity intent, no flags are set.
            intent = new Intent(onBoardingChooser, ProfileNameActivity.class);
            intent.putExtra("username", this.callback.userName);
        }
        // Both paths start the chosen screen and then call finishAffinity, which finishes
        // OnBoardingChooser and the activities beneath it in its task that share its affinity; h
        // then returns v.h.a.
        onBoardingChooser.startActivity(intent);
        onBoardingChooser.finishAffinity();
        return v.h.a;
    }
}
