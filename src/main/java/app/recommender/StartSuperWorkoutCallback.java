/*
 * Handles the reply to the request that starts a super workout session from a RecomenderExecution,
 * and every outcome hides the status bar and enables the start button again. For a non-null body
 * with code 200, it logs start_active_super_workout through mMixpanel and FirebaseAnalytics. It
 * then stores the new session id and the drill counters in the STMPreference singleton, inserts
 * each drill through the activity's DrillListViewModel, and launches TrainingExecutionActivity. A
 * body with any other code shows an error toast and finishes the activity, and a null body stops
 * after the reset.
 */
package app.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.superworkoutsession.PostSuperWorkoutSessionSuccessResponse;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;
import ai.supersub.training.app.ui.activity.trainingprogram.TrainingExecutionActivity;
import app.viewmodels.DrillListViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;

/**
 * This class implements the Callback methods for start super workout service call
 */
public final class StartSuperWorkoutCallback implements z.f<PostSuperWorkoutSessionSuccessResponse> {
    /**
     * The activity whose views, services, analytics objects and view model each step uses.
     */
    public final RecomenderExecution execution;
    /**
     * Sent as superWorkoutId to both analytics services; StartWorkoutClickListener passes the
     * activity's active training id here.
     */
    public final String superWorkoutId;
    /**
     * Its size sets the stored drillsize, and each element is inserted into the view model.
     */
    public final ArrayList drills;
    /**
     * Forwarded unchanged as the warmupList string-list extra of the launched activity.
     */
    public final ArrayList warmupList;

    @Override
    public void a(final z.d_2<PostSuperWorkoutSessionSuccessResponse> call, final c0<PostSuperWorkoutSessionSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // This reset runs before the body check, so even a null body leaves the spinner hidden and
        // the button enabled.
        this.execution.getStatusBar().setVisibility(8);
        this.execution.getBtStartTp().setEnabled(true);
        // When response.b is null, the method ends here without a toast, a finish or any
        // preference writes.
        final PostSuperWorkoutSessionSuccessResponse postSuperWorkoutSessionSuccessResponse = response.b;
        if (postSuperWorkoutSessionSuccessResponse != null) {
            // Any code other than exactly 200 takes the toast-and-finish path below.
            if (response.a.i_2 == 200) {
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("superWorkoutId", this.superWorkoutId);
                    jsonObject.put("userId", this.execution.getUserUid());
                    jsonObject.put("environment", "prod");
                    final r_2 mixpanel = this.execution.mMixpanel;
                    if (mixpanel != null) {
                        // When l() returns true, the event skips mMixpanel, but everything after
                        // it still runs.
                        if (!mixpanel.l()) {
                            mixpanel.p("start_active_super_workout", jsonObject, false);
                        }
                        final Bundle bundle = new Bundle();
                        bundle.putString("userId", this.execution.getUserUid());
                        bundle.putString("superWorkoutId", this.superWorkoutId);
                        final FirebaseAnalytics analytics = this.execution.analytics;
                        if (analytics != null) {
                            analytics.logEvent("start_active_super_workout", bundle);
                            // STMPreference.instance is created lazily: the outer check avoids the
                            // class lock once the instance exists, and the inner check under the
                            // lock stops two threads from each creating one. If
                            // STMPreference.context was never set, a PreferenceException
                            // propagates out of this callback instead.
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
                            final STMPreference instance = STMPreference.instance;
                            if (instance != null) {
                                // The session id from the response is saved under sessionId, and a
                                // null instance simply skips the write.
                                instance.putString("sessionId", postSuperWorkoutSessionSuccessResponse.getSuperWorkoutSessionId());
                            }
                            // The same lazy-creation block repeats before each write; once the
                            // first block has set instance, these checks pass straight through.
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
                            final STMPreference instance2 = STMPreference.instance;
                            if (instance2 != null) {
                                // drillposition is reset to 0 for the new session.
                                instance2.putInt("drillposition", 0);
                            }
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
                            final STMPreference instance3 = STMPreference.instance;
                            if (instance3 != null) {
                                // drillsize holds the last index, not the count: three drills
                                // store 2, and an empty list stores -1.
                                instance3.putInt("drillsize", this.drills.size() - 1);
                            }
                            // Drills are inserted in list order, after the preference writes have
                            // already happened; a null trainingViewModel ends the loop at the
                            // first drill with throw null, and an empty list never reads the view
                            // model.
                            final Iterator<DrillList> iterator = this.drills.iterator();
                            while (iterator.hasNext()) {
                                final DrillList drillList = iterator.next();
                                final DrillListViewModel viewModel = this.execution.trainingViewModel;
                                if (viewModel != null) {
                                    viewModel.insertDrill(drillList);
                                }
                                else {
                                    g.m("drillListViewModel");
                                    throw null;
                                }
                            }
                            // The new activity gets trainingId from getActiveTrainingId plus the
                            // warm-up ids; unlike the error path, the current activity is not
                            // finished.
                            this.execution.startActivity(new Intent(this.execution, (Class)TrainingExecutionActivity.class).putExtra("trainingId", this.execution.getActiveTrainingId()).putStringArrayListExtra("warmupList", this.warmupList));
                            return;
                        }
                        g.m("firebaseAnalytics");
                        throw null;
                    }
                    g.m("mMixpanel");
                    throw null;
                }
                catch (JSONException ex) {
                    // A JSONException while building the payload is rethrown unchecked.
                    throw new RuntimeException("Could not encode Start ActiveSuperWorkout in JSON");
                }
            }
            final RecomenderExecution execution = this.execution;
            // 0 is Toast.LENGTH_SHORT; on a non-200 code the user sees the something_wrong message
            // and the activity closes.
            Toast.makeText(execution, (CharSequence)execution.getString(R.string.something_wrong), 0).show();
            this.execution.finish();
        }
    }

    @Override
    public void b(final z.d_2<PostSuperWorkoutSessionSuccessResponse> call, final Throwable t) {
        g.e(call, "call");
        g.e((Object)t, "t");
        // On failure only the spinner and button are reset: no toast, no finish and no preference
        // writes.
        this.execution.getStatusBar().setVisibility(8);
        this.execution.getBtStartTp().setEnabled(true);
    }

    public StartSuperWorkoutCallback(final RecomenderExecution execution, final String superWorkoutId, final ArrayList drills, final ArrayList warmupList) {
        this.execution = execution;
        this.superWorkoutId = superWorkoutId;
        this.drills = drills;
        this.warmupList = warmupList;
    }
}
