/*
 * Handles the result of posting user feedback. Only a response with a 2xx status counts as
 * success: it tracks an event with the user id, feedback text and rating, hides the loading
 * animation, shows a confirmation toast and closes the screen. Any other status is routed into b,
 * the throwable handler, which only hides the animation.
 */
package app.ui.listeners;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.users.FeedbackSuccessResponse;
import ai.supersub.training.app.data.models.users.PostFeedback;
import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.FeedbackActivity;

import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class FeedbackCallback implements f<FeedbackSuccessResponse> {
        public final FeedbackActivity activity;
        /**
         * The posted feedback is kept so that its text and rating can be added to the tracking
         * event.
         */
        public final PostFeedback feedback;
        public final String userId;

        public FeedbackCallback(FeedbackActivity feedbackActivity, String userId, PostFeedback postFeedback) {
            this.activity = feedbackActivity;
            this.userId = userId;
            this.feedback = postFeedback;
        }

        @Override
        public void a(d_2<FeedbackSuccessResponse> call, c0<FeedbackSuccessResponse> response) {
            g.e(call, "call");
            g.e(response, "response");
            // An error status is handled as a failure: nothing is tracked and the screen stays open.
            if (response.a.i_2 / 100 != 2) {
                // The IOException exists only to reuse b, which does not read its message.
                b(call, new IOException("Feedback refused with status " + response.a.i_2));
                return;
            }
            try {
                JSONObject obJsonObject = new JSONObject();
                obJsonObject.put("userId", this.userId);
                obJsonObject.put("feedback", this.feedback.getFeedback());
                obJsonObject.put("rating", this.feedback.getRating());
                obJsonObject.put("environment", "prod");
                r_2 tracker = this.activity.mixpanel;
                if (tracker != null) {
                    if (!tracker.l()) {
                        tracker.p("user_submited_feedback", obJsonObject, false);
                    }
                }
            } catch (JSONException e) {
                // If encoding fails, this stops the method before the animation is hidden or the
                // screen is closed.
                throw new RuntimeException("Could not encode User Submited Feedback in JSON");
            }
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedViewById(ResourceIds.status);
            g.d(lottieAnimationView, "status");
            lottieAnimationView.setVisibility(View.GONE);
            FeedbackActivity feedbackActivity = this.activity;
            Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.feedback_submitted),Toast.LENGTH_SHORT).show();
            // The screen closes only on a success response. On failure it stays open with the input
            // kept.
            this.activity.finish();
        }

        @Override
        public void b(d_2<FeedbackSuccessResponse> call, Throwable th) {
            g.e(call, "call");
            g.e(th, "t");
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedViewById(ResourceIds.status);
            g.d(lottieAnimationView, "status");
            lottieAnimationView.setVisibility(View.GONE);
        }
    }
