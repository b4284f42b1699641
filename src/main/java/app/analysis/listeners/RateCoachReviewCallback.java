/*
 * Handles the reply to saving the user's rating of a coach review. A successful HTTP reply records
 * the rating through two analytics calls and closes CoachReviewActivity. An unsuccessful reply is
 * passed to onFailure, which hides the status bar and shows an error toast while leaving the
 * activity open. The rating is fixed when the callback is built and is only sent here as analytics
 * data.
 */
package app.analysis.listeners;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.askacoach.UpdateCoachReviewResponse;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RateCoachReviewCallback implements Callback<UpdateCoachReviewResponse> {
    public final CoachReviewActivity activity;
    /**
     * The star value the user chose, reported in string form, e.g. 4.5f becomes "4.5".
     */
    public final float rating;

    public RateCoachReviewCallback(CoachReviewActivity activity, float f) {
        this.activity = activity;
        this.rating = f;
    }

    @Override
    public void onResponse(Call<UpdateCoachReviewResponse> call, Response<UpdateCoachReviewResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Non-2xx replies are handled like a network error, e.g. a 500 becomes
        // IllegalStateException("HTTP 500") passed to onFailure.
        if (!response.isSuccessful()) {
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        try {
            JSONObject props = new JSONObject();
            String str = this.activity.userUid;
            // userUid and the analytics object must be set on the activity; a null one throws
            // UninitializedPropertyAccessException and skips everything after it, including
            // finish().
            if (str != null) {
                props.put("userId", str);
                props.put("reviewId", this.activity.getReview().getCoachReviewId());
                props.put("rating", String.valueOf(this.rating));
                props.put("environment", "prod");
                r_2 mixpanel = this.activity.mixpanel;
                if (mixpanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
                    throw null;
                } else if (!mixpanel.l()) {
                    mixpanel.p("tap_ask_a_coach_rate_coach_review", props, false);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode tap_ask_a_coach_rate_coach_review in JSON");
        }
        Bundle bundle = new Bundle();
        String str2 = this.activity.userUid;
        if (str2 != null) {
            bundle.putString("userId", str2);
            bundle.putString("reviewId", this.activity.getReview().getCoachReviewId());
            bundle.putString("rating", String.valueOf(this.rating));
            FirebaseAnalytics firebaseAnalytics = this.activity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("tap_ask_a_coach_rate_coach_review", bundle);
                // 8 is View.GONE; the status bar is hidden just before the activity closes.
                this.activity.getStatusBar().setVisibility(8);
                this.activity.finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    @Override
    public void onFailure(Call<UpdateCoachReviewResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The status bar is hidden here as on success, but the activity stays open after the
        // toast.
        this.activity.getStatusBar().setVisibility(8);
        CoachReviewActivity coachReviewActivity = this.activity;
        Toast.makeText(coachReviewActivity, coachReviewActivity.getString(R.string.something_wrong), 0).show();
    }
}
