/*
 * Handles the outcome of submitting a video for coach analysis on behalf of VideoAnalysisActivity:
 * b receives the server response and d receives the error. On success it may store a reduced coin
 * balance, deletes the local files named by the activity's path list and moves to
 * CoachSuccessActivity. On failure it restores the analysis screen, shows an error toast, deletes
 * the same files, records a failure event through two analytics calls and finishes the activity.
 * Both callbacks read the activity's public fields directly, so those fields must be set before
 * either one runs.
 */
package app.analysis.listeners;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.askacoach.PostAnalysisResponse;
import ai.supersub.training.app.ui.activity.rallalio.CoachSuccessActivity;
import ai.supersub.training.app.ui.activity.rallalio.VideoAnalysisActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import java.io.File;
import java.io.PrintStream;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class AnalysisSubmitSubscriber extends t.c.o.a<PostAnalysisResponse> {
    public final VideoAnalysisActivity activity;

    public AnalysisSubmitSubscriber(VideoAnalysisActivity videoAnalysisActivity) {
        this.activity = videoAnalysisActivity;
    }

    /**
     * Success path: coin update first, then file cleanup, then navigation; the activity is
     * finished only after CoachSuccessActivity has been started.
     */
    @Override
    public void b(PostAnalysisResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // useCoins is compared as a string, so only the exact text "true" triggers the balance
        // write; any other value, including null, skips it.
        if (Intrinsics.areEqual(this.activity.useCoins, "true")) {
            // The new balance is the user's coins minus the coach's price, e.g. 120 - 50 stores
            // 70; the difference is stored as is, so a price above the balance gives a negative
            // value.
            int balance = this.activity.userSupercoins - this.activity.coachSupercoins;
            // Create the preference singleton lazily; init() must have been called beforehand
            if (STMPreference.instance == null) {
                // Without a stored context the singleton cannot be built, so this throws
                // PreferenceException and the success screen is never reached.
                if (STMPreference.context == null) {
                    throw new PreferenceException("Acme Coaching Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                // Double-checked locking: the second null test inside the lock keeps two threads
                // from each creating an instance.
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preference = STMPreference.instance;
            if (preference != null) {
                preference.putInt("user_supercoins", balance);
            }
        }
        // Each path that still exists is deleted and the outcome printed; missing paths are passed
        // over silently, and a failed delete does not stop the loop.
        for (String str : this.activity.getPathList()) {
            File file = new File(str);
            if (file.exists()) {
                PrintStream printStream = System.out;
                StringBuilder builder = new StringBuilder();
                builder.append(file.delete() ? "file Deleted :" : "file not Deleted :");
                builder.append(str);
                printStream.println(builder.toString());
            }
        }
        // Finishing right after starting the next activity takes the analysis screen off the back
        // stack.
        this.activity.startActivity(new Intent(this.activity, CoachSuccessActivity.class));
        this.activity.finish();
    }

    /**
     * Failure path: the three layout fields are checked in turn, and a null one throws
     * UninitializedPropertyAccessException naming it; views changed before that point stay
     * changed.
     */
    @Override
    public void d(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ViewGroup viewGroup = this.activity.llToolbar;
        if (viewGroup != null) {
            // 0 is View.VISIBLE and 8 below is View.GONE, so the toolbar and analysis layout come
            // back while the progress view is hidden.
            viewGroup.setVisibility(0);
            FrameLayout frameLayout = this.activity.llAnalysisLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
                ViewGroup viewGroup2 = this.activity.llPercentage;
                if (viewGroup2 != null) {
                    viewGroup2.setVisibility(8);
                    VideoAnalysisActivity videoAnalysisActivity = this.activity;
                    Toast.makeText(videoAnalysisActivity, videoAnalysisActivity.getString(R.string.something_wrong), 0).show();
                    e.printStackTrace();
                    Log.e("AnalysisError", "kotlin.Unit");
                    // Same cleanup as on success, so the local files are removed whichever way the
                    // submission ends.
                    for (String str : this.activity.getPathList()) {
                        File file = new File(str);
                        if (file.exists()) {
                            PrintStream printStream = System.out;
                            StringBuilder builder = new StringBuilder();
                            builder.append(file.delete() ? "file Deleted :" : "file not Deleted :");
                            builder.append(str);
                            printStream.println(builder.toString());
                        }
                    }
                    try {
                        JSONObject props = new JSONObject();
                        props.put("userId", this.activity.getUserId());
                        props.put("environment", "prod");
                        // The event is sent only when the returned object's l() is false; the
                        // props carry the user id and a fixed environment value.
                        r_2 mixpanel = VideoAnalysisActivity.getMixpanel(this.activity);
                        if (!mixpanel.l()) {
                            mixpanel.p("ask_a_coach_analysis_submit_failure", props, false);
                        }
                    } catch (JSONException exception) {
                        throw new RuntimeException("Could not encode ask_a_coach_analysis_submit_failure in JSON");
                    }
                    // The same event name is logged a second time with a Bundle holding only the
                    // user id.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", this.activity.getUserId());
                    VideoAnalysisActivity.getFirebaseAnalytics(this.activity).logEvent("ask_a_coach_analysis_submit_failure", bundle);
                    // Unlike the success path, no new screen is started; the activity just closes.
                    this.activity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("llPercentage");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("llAnalysisLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llToolbar");
        throw null;
    }
}
