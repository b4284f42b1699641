/*
 * Handles the reply to a workout-session request for a preview fragment and then starts the
 * request for the workout itself. A failure only hides the fragment's progress bar. On a reply,
 * the body is stored on the fragment, and if the session already carries a workout id the start
 * button gets the resume_workout text and the warm-up layout is hidden. A getWorkoutById call is
 * then issued with the fragment's token, auth strategy, workout id and language, and its reply
 * goes to a new WorkoutPreviewCallback.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workoutsession.GetWorkOutSessionSuccessResponse;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSession;
import ai.supersub.training.app.ui.fragments.workoutexecution.PreviewFragment;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;

import app.network.api.TrainingApi;

import v.n.b.g;

public final class PreviewSessionCallback implements z.f<GetWorkOutSessionSuccessResponse> {
    public final PreviewFragment fragment;

    public PreviewSessionCallback(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public void b(z.d_2<GetWorkOutSessionSuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        // 8 is View.GONE; nothing else happens on failure, so no follow-up request is made.
        this.fragment.getProgressBar().setVisibility(8);
    }

    @Override
    public void a(z.d_2<GetWorkOutSessionSuccessResponse> call, z.c0<GetWorkOutSessionSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        GetWorkOutSessionSuccessResponse body = response.b;
        // Stored before any check, so a null body is written back too, replacing any earlier
        // response.
        this.fragment.workoutSessionResponse = body;
        WorkoutSession workoutSessions = body != null ? body.getWorkoutSessions() : null;
        // Skipped when there is no body, no session or no workout id in it.
        if ((workoutSessions != null ? workoutSessions.getWorkoutId() : null) != null) {
            Button button = this.fragment.getButtonStartWorkout();
            Context context = this.fragment.getContext();
            // If the fragment is not attached, its context is null and the button text is set to
            // null.
            button.setText(context != null ? context.getString(R.string.resume_workout) : null);
            FrameLayout frameLayout = this.fragment.warmUpLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(8);
            } else {
                g.m("constraintWarmup");
                throw null;
            }
        }
        Log.d("workoutsession", "" + response.b);
        TrainingApi trainingApi = this.fragment.userService;
        // The follow-up request runs whether or not the session check above matched. Each fragment
        // field it needs is tested in turn; the first null one leads to g.m with that field's name
        // and then throw null, which raises a NullPointerException.
        if (trainingApi != null) {
            String str = this.fragment.headerToken;
            if (str != null) {
                String str2 = this.fragment.authStrategy;
                if (str2 != null) {
                    String str3 = this.fragment.workoutId;
                    if (str3 != null) {
                        String str4 = this.fragment.userlang;
                        if (str4 != null) {
                            trainingApi.getWorkoutById(str, str2, str3, str4).k(new WorkoutPreviewCallback(this.fragment));
                        } else {
                            g.m("userlang");
                            throw null;
                        }
                    } else {
                        g.m("workoutId");
                        throw null;
                    }
                } else {
                    g.m("authStrategy");
                    throw null;
                }
            } else {
                g.m("headerToken");
                throw null;
            }
        } else {
            g.m("userService");
            throw null;
        }
    }
}
