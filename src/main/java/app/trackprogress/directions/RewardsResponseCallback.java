/*
 * Handles the rewards reply to the request that SubmitProgressClickListener starts, working only
 * through fields of the TrackYourProgressFragment it was built with. b takes the
 * GetRewardsResponse and hides the status bar. It then passes a "submit_progress" event to the
 * mMixpanel field and to Firebase Analytics, adds the earned supercoins to the stored total, and
 * navigates with the rewards and the selected date. d takes a Throwable and only hides the status
 * bar.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.rewards.Rewards;
import ai.supersub.training.app.ui.fragments.trackyourprogress.TrackYourProgressFragment;
import app.ui.adapters.NavigationHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public final  class RewardsResponseCallback extends t.c.o.a {
    public final TrackYourProgressFragment fragment;
    @Override
    public void b(Object o) {
        GetRewardsResponse response = (GetRewardsResponse) o;
        v.n.b.g.e(response, "response");
        ImageView statusBar = this.fragment.statusBar;
        if (statusBar == null) {
            v.n.b.g.m("statusBar");
            throw null;
        }
        // 8 is View.GONE; this undoes the VISIBLE that SubmitProgressClickListener set before the
        // request.
        statusBar.setVisibility(8);
        try {
            JSONObject props = new JSONObject();
            props.put("userId", this.fragment.getUserId());
            props.put("environment", "prod");
            props.put("progressId", this.fragment.trackProgressId);
            q.n.a.f.r_2 mixpanel = this.fragment.mMixpanel;
            if (mixpanel == null) {
                v.n.b.g.m("mMixpanel");
                throw null;
            }

            // p is called only when l() returns false; the props carry the user id, the fixed
            // environment "prod" and the progress id.
            if (!mixpanel.l()) {
                mixpanel.p("submit_progress", props, false);
            }
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode add_custom_drill in JSON");
        }

        Bundle bundle = new Bundle();
        bundle.putString("userId", this.fragment.getUserId());
        bundle.putString("progressId", this.fragment.trackProgressId);
        FirebaseAnalytics firebaseAnalytics = this.fragment.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("submit_progress", bundle);
        } else {
            v.n.b.g.m("firebaseAnalytics");
            throw null;
        }

        // Lazily creates the shared STMPreference. Without a stored context it throws
        // PreferenceException. The second null check inside the class lock stops two threads that
        // both passed the first check from each creating an instance.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldstar Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        if (preference != null) {
            int superCoins = this.fragment.superCoins;
            // The stored total is the reward plus the fragment's current coins: for example, 30
            // earned with 120 held stores 150 under "user_supercoins".
            preference.putInt("user_supercoins", response.getRewards().getSupercoins() + superCoins);
        }

        Rewards rewards = response.getRewards();
        String selectedDate = this.fragment.getSelectedDate();
        TrackProgressSuccessDirections direction = new TrackProgressSuccessDirections(rewards, selectedDate);
        v.n.b.g.d(direction, "TrackYourProgressFragmen\u2026nse.rewards,selectedDate)");
        View rootView = this.fragment.M;
        // Navigation is skipped when the fragment's M is null; the analytics events and coin
        // update have already run by then.
        if (rootView != null) {
            NavigationHelper.findNavController(rootView).navigate(direction);
        }
    }

    @Override
    public void d(Throwable e) {
        v.n.b.g.e(e, "e");
        ImageView statusBar = this.fragment.statusBar;
        if (statusBar == null) {
            v.n.b.g.m("statusBar");
            throw null;
        }
        statusBar.setVisibility(8);
    }

    public RewardsResponseCallback(TrackYourProgressFragment fragment) {
        this.fragment = fragment;
    }
}
