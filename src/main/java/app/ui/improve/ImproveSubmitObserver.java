/*
 * Handles the outcome of submitting the interests chosen on ImproveActivity. On error, d shows the
 * message in a toast, re-enables NextButton and hides the status bar. On success, b does the same
 * cleanup and then records an analytics event with the user id and selectedInterests, both through
 * the activity's mixpanel tracker and through FirebaseAnalytics. When userFlow is "create" the
 * event is tap_submit_area_of_interest and control moves to an ImproveSuccessCoroutine. For any
 * other flow the event is update_improve_skill, and the activity opens MainActivity and finishes.
 */
package app.ui.improve;

import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateSuccessResponse;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.onboarding.ImproveActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.ResourceIds;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.d.e.s.k;
import q.n.a.f.r_2;

import t.c.o.a;

import v.n.b.g;

public final class ImproveSubmitObserver extends a {
    public final ImproveActivity activity;

    public ImproveSubmitObserver(ImproveActivity improveActivity) {
        this.activity = improveActivity;
    }

    @Override // t.c.o.a
    public void d(Throwable th) {
        g.e(th, "e");
        Toast.makeText(this.activity.getApplicationContext(), th.getMessage(), 1).show();
        // Re-enabling NextButton and hiding the status bar let the user submit again after a
        // failure.
        Button button = (Button) this.activity.findViewCached(ResourceIds.NextButton);
        g.d(button, "NextButton");
        button.setEnabled(true);
        this.activity.getStatusBar().setVisibility(8);
    }

    @Override // t.c.o.a
    public void b(Object obj) {
        StringBuilder sb;
        JSONObject jSONObject;
        r_2 mixpanelTracker;
        ProfileNameUpdateSuccessResponse profileNameUpdateSuccessResponse = (ProfileNameUpdateSuccessResponse) obj;
        g.e(profileNameUpdateSuccessResponse, "response");
        // The cleanup runs before branching, so both flows leave the button enabled even if a
        // later step throws.
        this.activity.getStatusBar().setVisibility(8);
        Button button = (Button) this.activity.findViewCached(ResourceIds.NextButton);
        g.d(button, "NextButton");
        button.setEnabled(true);
        // The "create" branch fires tap_submit_area_of_interest; every other userFlow value falls
        // through to the update_improve_skill branch below.
        if (g.a(this.activity.userFlow, "create")) {
            try {
                jSONObject = new JSONObject();
                jSONObject.put("userId", this.activity.getUserUid());
                jSONObject.put("environment", "prod");
                // selectedInterests goes into the JSON payload as an object, but into the Bundle
                // below as its toString text.
                jSONObject.put("selectedSkill", this.activity.selectedInterests);
                mixpanelTracker = this.activity.mixpanel;
            } catch (JSONException e2) {
                sb = new StringBuilder();
                sb.append("Could not encode ");
                sb.append("tap_submit_area_of_interest");
                sb.append(" in JSON");
                throw new RuntimeException(sb.toString());
            }
            // The tracker's p receives the event only when l() returns false. A null tracker
            // reaches g.m and throw null, so the method always ends in an exception rather than
            // silently skipping analytics.
            if (mixpanelTracker != null) {
                if (!mixpanelTracker.l()) {
                    mixpanelTracker.p("tap_submit_area_of_interest", jSONObject, false);
                }
            } else {
                g.m("mMixpanel");
                throw null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", this.activity.getUserUid());
            bundle.putString("selectedSkills", this.activity.selectedInterests.toString());
            FirebaseAnalytics firebaseAnalytics = this.activity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a("tap_submit_area_of_interest", bundle);
                // An ImproveSuccessCoroutine built with this observer is passed to k.Y0 together
                // with GlobalScope and the main dispatcher. The method returns right after, so the
                // update branch below never runs for the create flow.
                k.Y0(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, completion) -> new ImproveSuccessCoroutine(this).invoke(completion), 2, null);
                return;
            }
            g.m("firebaseAnalytics");
            throw null;
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("userId", this.activity.getUserUid());
            jSONObject2.put("environment", "prod");
            jSONObject2.put("selectedSkill", this.activity.selectedInterests);
            // This branch checks the tracker and analytics fields the same way, but inside the
            // try. Only JSONException is converted; the exceptions from null fields pass through
            // unchanged.
            r_2 mixpanelTracker2 = this.activity.mixpanel;
            if (mixpanelTracker2 != null) {
                if (!mixpanelTracker2.l()) {
                    mixpanelTracker2.p("update_improve_skill", jSONObject2, false);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("userId", this.activity.getUserUid());
                bundle2.putString("selectedSkills", this.activity.selectedInterests.toString());
                FirebaseAnalytics firebaseAnalytics2 = this.activity.firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.a("update_improve_skill", bundle2);
                    // Starts MainActivity and finishes ImproveActivity, ending the improve screen
                    // once the update has been recorded.
                    Intent intent = new Intent(this.activity, MainActivity.class);
                    intent.setFlags(268468224);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return;
                }
                g.m("firebaseAnalytics");
                throw null;
            }
            g.m("mMixpanel");
            throw null;
        } catch (JSONException e3) {
            sb = new StringBuilder();
            sb.append("Could not encode ");
            sb.append("Update ImproveSkill");
            sb.append(" in JSON");
            throw new RuntimeException(sb.toString());
        }
    }
}
