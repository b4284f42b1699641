/*
 * Handles the two buttons of the ask-a-coach banner dialog shown by RallaLioFragment. Each branch
 * builds the same properties: the user id, the fragment's coachSupercoins and, in the JSON copy, a
 * fixed environment value. It passes them under one event name to the object from getMixpanel,
 * unless that object's l() returns true, and as a Bundle to getFirebaseAnalytics, then dismisses
 * the dialog. Mode 1 then starts VideoAnalysisActivity with useCoins set. A JSONException while
 * building the properties is rethrown as a RuntimeException naming the event.
 */
package unnamed;

import ai.supersub.training.app.ui.activity.rallalio.VideoAnalysisActivity;
import app.rallalio.RallaLioFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class RallaLioBannerListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 reaches the default branch and throws a NullPointerException.
     */
    public final int $id;
    public final Object fragment;
    public final Object dialog;

    /**
     * The fragment is cast to RallaLioFragment and the dialog to p.b.k.g on every click, so
     * callers must pass objects of those types.
     */
    public RallaLioBannerListener(int $id, Object fragment, Object dialog) {
        this.$id = $id;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // $id selects the banner button: 0 cancels, 1 spends coins on a video analysis
        switch (this.$id) {
            case 0:
                try {
                    JSONObject mixpanelProps = new JSONObject();
                    mixpanelProps.put("userId", ((RallaLioFragment) this.fragment).getUserId());
                    // The coin count goes into the JSON object as its own type but into the Bundle
                    // as a String via String.valueOf.
                    mixpanelProps.put("supercoins", ((RallaLioFragment) this.fragment).coachSupercoins);
                    mixpanelProps.put("environment", "prod");
                    r_2 mixpanel = RallaLioFragment.getMixpanel((RallaLioFragment) this.fragment);
                    // Only this event depends on l(); the Firebase event below is logged either
                    // way.
                    if (!mixpanel.l()) {
                        mixpanel.p("tap_ask_a_coach_banner_cancel", mixpanelProps, false);
                    }
                    Bundle firebaseProps = new Bundle();
                    firebaseProps.putString("userId", ((RallaLioFragment) this.fragment).getUserId());
                    firebaseProps.putString("supercoins", String.valueOf(((RallaLioFragment) this.fragment).coachSupercoins));
                    RallaLioFragment.getFirebaseAnalytics((RallaLioFragment) this.fragment).a("tap_ask_a_coach_banner_cancel", firebaseProps);
                    ((p.b.k.g) this.dialog).dismiss();
                    return;
                } catch (JSONException jsonException) {
                    // A failed put happens before dismiss, so the dialog stays open when this is
                    // thrown.
                    throw new RuntimeException("Could not encode tap_ask_a_coach_banner_cancel in JSON");
                }
            case 1:
                try {
                    JSONObject mixpanelProps2 = new JSONObject();
                    mixpanelProps2.put("userId", ((RallaLioFragment) this.fragment).getUserId());
                    mixpanelProps2.put("supercoins", ((RallaLioFragment) this.fragment).coachSupercoins);
                    mixpanelProps2.put("environment", "prod");
                    r_2 mixpanel2 = RallaLioFragment.getMixpanel((RallaLioFragment) this.fragment);
                    if (!mixpanel2.l()) {
                        mixpanel2.p("tap_ask_a_coach_banner_use_coins", mixpanelProps2, false);
                    }
                    Bundle firebaseProps2 = new Bundle();
                    firebaseProps2.putString("userId", ((RallaLioFragment) this.fragment).getUserId());
                    firebaseProps2.putString("supercoins", String.valueOf(((RallaLioFragment) this.fragment).coachSupercoins));
                    // After logging, the dialog is dismissed and an Intent for
                    // VideoAnalysisActivity, built from Q0(), is passed to e1 with the extra
                    // useCoins set to the string "true" rather than a boolean.
                    RallaLioFragment.getFirebaseAnalytics((RallaLioFragment) this.fragment).a("tap_ask_a_coach_banner_use_coins", firebaseProps2);
                    ((p.b.k.g) this.dialog).dismiss();
                    ((RallaLioFragment) this.fragment).e1(new Intent(((RallaLioFragment) this.fragment).Q0(), VideoAnalysisActivity.class).putExtra("useCoins", "true"));
                    return;
                } catch (JSONException jsonException2) {
                    throw new RuntimeException("Could not encode tap_ask_a_coach_banner_use_coins in JSON");
                }
            default:
                throw null;
        }
    }
}
