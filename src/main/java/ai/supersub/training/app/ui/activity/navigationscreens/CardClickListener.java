/*
 * Handles taps on the three settings cards of AppSettingsActivity, chosen by the card index: 0
 * opens LanguageSelectionActivity, 1 opens ImproveActivity and 2 opens HelpCenterActivity. Each
 * path first sends a named view event with userId and "prod" to the activity's tracker. It then
 * sends the same event with only userId to FirebaseAnalytics before starting the screen. Any other
 * index throws a NullPointerException.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.ui.activity.onboarding.ImproveActivity;
import ai.supersub.training.app.ui.activity.onboarding.LanguageSelectionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class CardClickListener implements View.OnClickListener {
    /**
     * The hosting AppSettingsActivity, cast on every click.
     */
    public final Object target;
    /**
     * Held as Object but cast to String on click; it is the userId that
     * AppSettingsActivity.onStart read from preferences.
     */
    public final Object userId;
    public final int card;

    public CardClickListener(int i, Object obj, Object obj2) {
        this.card = i;
        this.target = obj;
        this.userId = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.card;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // The help center card starts its screen without the "userflow" extra, unlike the
                // other two cards.
                try {
                    JSONObject jSONObject = new JSONObject();
                    String str = (String) this.userId;
                    jSONObject.put("userId", str);
                    jSONObject.put("environment", "prod");
                    r_2 mixpanelTracker = ((AppSettingsActivity) this.target).tracker;
                    if (mixpanelTracker != null && !mixpanelTracker.l()) {
                        mixpanelTracker.p("view_help_center", jSONObject, false);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", str);
                    // Throws an uninitialized-property exception if the activity's
                    // firebaseAnalytics is unset; since startActivity comes after this call, no
                    // screen opens in that case.
                    AppSettingsActivity.access$getFirebaseAnalytics$p((AppSettingsActivity) this.target).logEvent("view_help_center", bundle);
                    Intent intent = new Intent((AppSettingsActivity) this.target, HelpCenterActivity.class);
                    ((AppSettingsActivity) this.target).startActivity(intent);
                    return;
                } catch (JSONException exception) {
                    throw new RuntimeException("Could not encode View HelpCenter in JSON");
                }
            }
            try {
                JSONObject jSONObject2 = new JSONObject();
                String str2 = (String) this.userId;
                jSONObject2.put("userId", str2);
                jSONObject2.put("environment", "prod");
                r_2 mixpanelTracker2 = ((AppSettingsActivity) this.target).tracker;
                if (mixpanelTracker2 != null && !mixpanelTracker2.l()) {
                    mixpanelTracker2.p("view_improve_skill", jSONObject2, false);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("userId", str2);
                AppSettingsActivity.access$getFirebaseAnalytics$p((AppSettingsActivity) this.target).logEvent("view_improve_skill", bundle2);
                Intent intent2 = new Intent((AppSettingsActivity) this.target, ImproveActivity.class);
                // The improve-skill and language cards both pass userflow "update" to the screen
                // they open.
                intent2.putExtra("userflow", "update");
                ((AppSettingsActivity) this.target).startActivity(intent2);
                return;
            } catch (JSONException exception2) {
                throw new RuntimeException("Could not encode View ImproveSkill in JSON");
            }
        }
        try {
            JSONObject jSONObject3 = new JSONObject();
            String str3 = (String) this.userId;
            jSONObject3.put("userId", str3);
            jSONObject3.put("environment", "prod");
            r_2 mixpanelTracker3 = ((AppSettingsActivity) this.target).tracker;
            if (mixpanelTracker3 != null && !mixpanelTracker3.l()) {
                mixpanelTracker3.p("view_language_selection", jSONObject3, false);
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString("userId", str3);
            AppSettingsActivity.access$getFirebaseAnalytics$p((AppSettingsActivity) this.target).logEvent("view_language_selection", bundle3);
            Intent intent3 = new Intent((AppSettingsActivity) this.target, LanguageSelectionActivity.class);
            intent3.putExtra("userflow", "update");
            ((AppSettingsActivity) this.target).startActivity(intent3);
        } catch (JSONException exception3) {
            // As with the other cards, a JSON failure aborts the click before
            // LanguageSelectionActivity is started.
            throw new RuntimeException("Could not encode View Language Selection in JSON");
        }
    }
}
