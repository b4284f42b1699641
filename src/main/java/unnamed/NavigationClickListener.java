/*
 * Handles clicks on the profile screen, selecting the action by kind with the target cast to
 * ProfileFragment. Kind 0 opens profile editing with the current user attached. Kinds 1 to 6
 * follow the same three steps: send a named event with the user id to the analytics tracker, send
 * the same event in a Bundle to the object from getFirebaseAnalytics, then start the matching
 * activity through e1. Kind 7 starts logout: it disables the logout control, shows the status
 * view, reads the auth token and strategy from the STMPreference singleton, and calls the logout
 * endpoint with a LogoutCallback.
 */
package unnamed;

import ai.supersub.training.app.ui.activity.navigationscreens.AppSettingsActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.FeedbackActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.SavedDrillsActivity;
import ai.supersub.training.app.ui.activity.navigationscreens.SuperstoreActivity;
import ai.supersub.training.app.ui.activity.notes.NotesActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;

import app.rallalio.LogoutCallback;
import app.rallalio.ProfileFragment;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import q.n.a.f.r_2;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Always cast to ProfileFragment, so any other type fails with ClassCastException on click.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Any kind outside 0 to 7 throws a NullPointerException via throw null.
        switch(this.kind) {
            case 0:
                FragmentActivity activity = ((ProfileFragment)this.target).F();
                Intent intent = new Intent((Context)activity, EditProfileActivity.class);
                // The user from getUser is attached under the Edit key.
                intent.putExtra("Edit", ((ProfileFragment)this.target).getUser());
                ((ProfileFragment)this.target).e1(intent);
                break;
            case 1:
                Bundle bdl = new Bundle();

                JSONObject jsonObject;
                // The JSON payload carries the user id and a fixed environment value of prod.
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    // The tracker event is skipped when the tracker is null or its l() returns
                    // true; the second analytics call and the navigation still happen.
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("view_refer_friend", jsonObject, false);
                        }
                    }

                } catch (JSONException je) {
                    // A JSON failure aborts the click with an unchecked exception, so neither the
                    // second analytics call nor the navigation runs.
                    throw new RuntimeException("Could not encode View Refer Friend in JSON");
                }


                // The Bundle carries only the user id, under the same event name as the tracker
                // event.
                bdl.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("view_refer_friend", bdl);


                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), InviteFriendsActivity.class));
                break;
            // Same steps as kind 1 with the view_saved_drills event, ending in
            // SavedDrillsActivity.
            case 2:
                Bundle bdl2 = new Bundle();

                JSONObject jsonObject2;
                try {
                    jsonObject2 = new JSONObject();
                    jsonObject2.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject2.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("view_saved_drills", jsonObject2, false);
                        }
                    }

                } catch (JSONException je) {
                    throw new RuntimeException("Could not encode View Saved Drills in JSON");
                }


                bdl2.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("view_saved_drills", bdl2);

                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), SavedDrillsActivity.class));
                break;
            // Same steps with view_super_store, ending in SuperstoreActivity.
            case 3:
                Bundle bdl3 = new Bundle();
                JSONObject jsonObject3;
                try {
                    jsonObject3 = new JSONObject();
                    jsonObject3.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject3.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("view_super_store", jsonObject3, false);
                        }
                    }

                } catch (JSONException je) {
                    throw new RuntimeException("Could not encode View Super store in JSON");
                }

                bdl3.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("view_super_store", bdl3);
                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), SuperstoreActivity.class));
                break;
            // Same steps with view_app_settings, ending in AppSettingsActivity.
            case 4:
                Bundle bdl4 = new Bundle();

                JSONObject jsonObject4;
                try {
                    jsonObject4 = new JSONObject();
                    jsonObject4.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject4.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("view_app_settings", jsonObject4, false);
                        }
                    }

                } catch (JSONException je) {
                    throw new RuntimeException("Could not encode View App Settings in JSON");
                }


                bdl4.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("view_app_settings", bdl4);

                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), AppSettingsActivity.class));
                break;
            // Same steps with view_feedback, ending in FeedbackActivity.
            case 5:
                Bundle bdl5 = new Bundle();

                JSONObject jsonObject5;
                try {
                    jsonObject5 = new JSONObject();
                    jsonObject5.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject5.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("view_feedback", jsonObject5, false);
                        }
                    }

                } catch (JSONException je) {
                    throw new RuntimeException("Could not encode View Feedback in JSON");
                }


                bdl5.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("view_feedback", bdl5);
                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), FeedbackActivity.class));
                break;
            // Same steps, but the event is named tap_view_notes rather than following the view_
            // pattern; it ends in NotesActivity.
            case 6:
                Bundle bdl6 = new Bundle();

                JSONObject jsonObject6;
                try {
                    jsonObject6 = new JSONObject();
                    jsonObject6.put("userId", ((ProfileFragment)this.target).getUserId());
                    jsonObject6.put("environment", "prod");
                    r_2 mixpanelTracker = ((ProfileFragment)this.target).analyticsTracker;
                    if (mixpanelTracker != null) {
                        if (!mixpanelTracker.l()) {
                            mixpanelTracker.p("tap_view_notes", jsonObject6, false);
                        }
                    }

                } catch (JSONException je) {
                    throw new RuntimeException("Could not encode View Notes in JSON");
                }


                bdl6.putString("userId", ((ProfileFragment)this.target).getUserId());
                ProfileFragment.getFirebaseAnalytics((ProfileFragment)this.target).a("tap_view_notes", bdl6);
                ((ProfileFragment)this.target).e1(new Intent((Context)((ProfileFragment)this.target).F(), NotesActivity.class));
                break;
            case 7:
                ((ProfileFragment)this.target).getLogoutLayout().setEnabled(false);
                // A missing statusBar view is fatal: v.n.b.g.m is called with the field name and
                // throw null raises a NullPointerException.
                ImageView statusBar = ((ProfileFragment)this.target).statusBar;
                if (statusBar == null) {
                    v.n.b.g.m("statusBar");
                    throw null;
                }

                // 0 is View.VISIBLE, so the status view is shown before the request is made.
                statusBar.setVisibility(0);
                Context context = ((ProfileFragment)this.target).R0();
                v.n.b.g.d(context, "requireContext()");
                // A new ViewModelFactory and service are built from the fragment context on each
                // logout tap.
                TrainingApi trainingApi =  (new ViewModelFactory(context)).createService(TrainingApi.class);
                // lazily create the shared preference holder
                if (STMPreference.instance == null) {
                    // Without STMPreference.context the singleton cannot be built, so logout fails
                    // with PreferenceException before any request is sent.
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Kickline Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        // Checked again under the class lock, so two threads passing the outer
                        // check create only one instance.
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference instance = STMPreference.instance;
                // The header value is Bearer followed by the stored userAuthToken, or by an empty
                // string when none is stored; if the instance were still null the text would end
                // in null.
                String token = "Bearer " + (instance != null ? instance.getString("userAuthToken", "") : null);
                String auth_strategy;
                if (instance != null) {
                    // Falls back to the default strategy string when auth_strategy is absent; the
                    // same value is passed to the callback.
                    auth_strategy = instance.getString("auth_strategy", "kickline");
                } else {
                    auth_strategy = null;
                }

                String userId = ((ProfileFragment)this.target).userId;
                if (userId != null) {
                    // The call built by logout is given to k with a LogoutCallback holding the
                    // fragment and strategy; a missing userId instead ends the click with throw
                    // null after v.n.b.g.m.
                    trainingApi.logout(token, auth_strategy, userId).k(new LogoutCallback((ProfileFragment)this.target, auth_strategy));
                } else {
                    v.n.b.g.m("userId");
                    throw null;
                }
                break;
            default:
                throw null;
        }

    }
}
