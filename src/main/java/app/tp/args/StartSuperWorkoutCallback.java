/*
 * Handles the reply to the session request sent by StartTrainingClickListener. Both a and b hide
 * the status bar and re-enable the start button. When a gets a body and status 200, it logs
 * start_active_super_workout twice, then writes the session id, a drill position of 0 and the last
 * drill index to the STMPreference singleton. It then inserts each drill through the fragment's
 * drillsViewModel and passes an Intent for TrainingExecutionActivity to e1. A body with any other
 * status shows a toast and finishes the Activity from F().
 */
package app.tp.args;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.superworkoutsession.PostSuperWorkoutSessionSuccessResponse;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.trainingprogram.TrainingExecutionActivity;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;
import app.viewmodels.DrillListViewModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class StartSuperWorkoutCallback implements f<PostSuperWorkoutSessionSuccessResponse> {
    public final CreateTpFragment fragment;
    /**
     * Drills of the active day, without warmups, in S1-then-S2 order as built by
     * TrainingProgramCallback.
     */
    public final ArrayList<DrillList> drills;
    public final String superWorkoutId;
    /**
     * Ids of the day's warmups, forwarded unchanged as the warmupList extra.
     */
    public final ArrayList<String> warmupIds;

    public StartSuperWorkoutCallback(CreateTpFragment createTpFragment, String superWorkoutId, ArrayList<DrillList> drills, ArrayList<String> warmupIds) {
        this.fragment = createTpFragment;
        this.superWorkoutId = superWorkoutId;
        this.drills = drills;
        this.warmupIds = warmupIds;
    }

    @Override
    public void a(d_2<PostSuperWorkoutSessionSuccessResponse> call, c0<PostSuperWorkoutSessionSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        this.fragment.getStatusBar().setVisibility(8);
        this.fragment.getBtStartTp().setEnabled(true);
        PostSuperWorkoutSessionSuccessResponse sessionResponse = response.b;
        // With a null body nothing past the button reset happens, whatever the status.
        if (sessionResponse != null) {
            // Only exactly 200 is success; a body arriving with 201 shows the toast and finishes
            // the Activity.
            if (response.a.i_2 != 200) {
                Toast.makeText(this.fragment.F(), this.fragment.a0(R.string.something_wrong), 0).show();
                Activity activity = this.fragment.F();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("superWorkoutId", this.superWorkoutId);
                    properties.put("userId", this.fragment.getUserId());
                    properties.put("environment", "prod");
                    r_2 mixpanel = this.fragment.getMixpanel();
                    // p is called only when l() returns false; the Bundle event below is logged
                    // regardless.
                    if (!mixpanel.l()) {
                        mixpanel.p("start_active_super_workout", properties, false);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode Start ActiveSuperWorkout in JSON");
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", this.fragment.getUserId());
                bundle.putString("superWorkoutId", this.superWorkoutId);
                CreateTpFragment.getFirebaseAnalytics(this.fragment).logEvent("start_active_super_workout", bundle);
                Class<STMPreference> cls = STMPreference.class;
                if (STMPreference.instance == null) {
                    if (STMPreference.prefs != null) {
                        // The instance is checked again under the class lock, so two threads that
                        // both pass the outer check still create only one STMPreference.
                        synchronized (cls) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    } else {
                        // STMPreference.prefs must already be set; otherwise this throws
                        // PreferenceException and no preference is written.
                        throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                }
                STMPreference sessionPreference = STMPreference.instance;
                if (sessionPreference != null) {
                    sessionPreference.putString("sessionId", sessionResponse.getSuperWorkoutSessionId());
                }
                // The same lazy-creation check guards each of the three writes, so each write can
                // create the instance itself if it is still null.
                if (STMPreference.instance == null) {
                    if (STMPreference.prefs != null) {
                        synchronized (cls) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    } else {
                        throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                }
                STMPreference positionPreference = STMPreference.instance;
                if (positionPreference != null) {
                    positionPreference.putInt("drillposition", 0);
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.prefs != null) {
                        synchronized (cls) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    } else {
                        throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                }
                // For 5 drills drillsize becomes 4; an empty list stores -1.
                STMPreference sizePreference = STMPreference.instance;
                if (sizePreference != null) {
                    // Stored as the index of the last drill
                    sizePreference.putInt("drillsize", this.drills.size() - 1);
                }
                // Drills are inserted one by one in list order. A null drillsViewModel throws on
                // the first drill, after the preferences are written, and the Intent is never
                // built. An empty list skips the check.
                Iterator<DrillList> iterator = this.drills.iterator();
                while (iterator.hasNext()) {
                    DrillList next = iterator.next();
                    DrillListViewModel drillListViewModel = this.fragment.drillsViewModel;
                    if (drillListViewModel != null) {
                        drillListViewModel.insertDrill(next);
                    } else {
                        g.m("drillListViewModel");
                        throw null;
                    }
                }
                // trainingId comes from the fragment's trainingProgramId, the same field
                // StartTrainingClickListener passed in as superWorkoutId.
                this.fragment.e1(new Intent(this.fragment.R0(), TrainingExecutionActivity.class).putExtra("trainingId", this.fragment.trainingProgramId).putStringArrayListExtra("warmupList", this.warmupIds));
            }
        }
    }

    @Override
    public void b(d_2<PostSuperWorkoutSessionSuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        // A failed request only undoes the busy state; no toast is shown and the screen stays
        // open.
        this.fragment.getStatusBar().setVisibility(8);
        this.fragment.getBtStartTp().setEnabled(true);
    }
}
