/*
 * Confirms a completed signup. onCreate logs a user creation event with the stored uid to the
 * event tracker and Firebase Analytics, then posts a task that runs three seconds later. If the
 * stored referral code has at least six characters, that task logs a referral signup event and
 * shows the points-earned toast. It then opens MainActivity and finishes the task's activities.
 * The referral code is read once in onCreate into a field that both the delayed task and
 * getReferralCode read.
 */
package ai.supersub.training.app.ui.activity.onboarding;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.STMPreference;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import p.b.k.j;

import q.n.a.f.r_2;

public final class SuccessActivity extends j {
    public r_2 eventLogger;
    public FirebaseAnalytics analytics;
    /**
     * Holds the referral code read in onCreate, which is an empty string when none was saved.
     */
    public String referralCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_success);

        this.eventLogger = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        this.analytics = instance;
        STMPreference uidPreference = STMPreference.Companion.getInstance();
        final String userOid = uidPreference != null ? uidPreference.getString("userUid", "") : null;

        STMPreference referralPreference = STMPreference.Companion.getInstance();
        String storedReferralCode = null;
        if (referralPreference != null) {
            storedReferralCode = referralPreference.getString("referalcode", "");
        }

        this.referralCode = storedReferralCode.toString();

        try {
            JSONObject creationEvent = new JSONObject();
            creationEvent.put("newUserId", userOid);
            creationEvent.put("environment", "prod");
            r_2 mixpanelTracker;
            // The tracker event is sent only when a tracker exists and its l() returns false,
            // while the Firebase event below is logged in either case.
            if ((mixpanelTracker = this.eventLogger) != null && !mixpanelTracker.l()) {
                mixpanelTracker.p("user_creation_success", creationEvent, false);
            }
        } catch (JSONException e) {
            // A JSON encoding failure becomes an unchecked exception, so the Firebase event and
            // the delayed task are never reached.
            throw new RuntimeException("Could not encode User Creation Success in JSON");
        }

        Bundle bundle = new Bundle();
        bundle.putString("newUserId", userOid);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.logEvent("user_creation_success", bundle);

        // After the delay, report a referral signup if a code was stored, then open the main screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A code shorter than six characters, including the empty default, counts as no
                // referral. For example, "AB12" goes straight to MainActivity, while "AB12CD" logs
                // the referral and shows the toast first.
                if(referralCode.length() >= 6) {
                    try {
                        JSONObject mixpanelTracker = new JSONObject();
                        mixpanelTracker.put("userId", userOid);
                        mixpanelTracker.put("referralCode", referralCode);
                        mixpanelTracker.put("environment", "prod");
                        r_2 firebaseAnalytics;
                        if ((firebaseAnalytics = eventLogger) != null && !firebaseAnalytics.l()) {
                            firebaseAnalytics.p("signup_with_referral_completed", mixpanelTracker, false);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException("Could not encode User Creation Success in JSON");
                    }

                    Bundle referralBundle;
                    referralBundle = new Bundle();
                    referralBundle.putString("userId", userOid);
                    referralBundle.putString("referralCode", referralCode);
                    analytics.logEvent("signup_with_referral_completed", referralBundle);
                    // The toast is shown before navigation, so it appears over the main screen as
                    // that screen opens.
                    Toast.makeText(SuccessActivity.this, SuccessActivity.this.getString(R.string.u_earned_points), 0).show();
                }

                Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
                SuccessActivity.this.startActivity(intent);
                // finishAffinity clears this activity and those below it, so pressing Back from
                // MainActivity does not return to the signup screens.
                SuccessActivity.this.finishAffinity();
            }
        }, 3000L);
    }

    @Override
    public void onDestroy() {
        // e() is called on the tracker before super.onDestroy, and the call is skipped when no
        // tracker was obtained.
        r_2 tracker = this.eventLogger;
        if (tracker != null) {
            tracker.e();
        }

        super.onDestroy();
    }

    /**
     * Returns the value set in onCreate, or null if onCreate has not yet run.
     */
    public final String getReferralCode() {
        return this.referralCode;
    }

}
