/*
 * Runs when the review-info request finishes. When g() is true it starts Play Core's dialog
 * wrapper activity with the confirmation intent from the review info, the current system UI flags
 * and a result receiver. It then attaches UpdateLastPromptedListener to the task fed by that
 * receiver, so the prompt date is reported once the flow completes. Otherwise it only logs e().
 */
package app.inapp.prompts;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import q.j.a.f.a.i.n_2;
import q.j.a.f.a.i.r_2;

public final class ReviewFlowListener<ResultT> implements q.j.a.f.a.i.a<ReviewInfo> {
    public final InAppReviewHelper helper;
    public final q.j.a.f.a.g.c reviewManager;

    public ReviewFlowListener(InAppReviewHelper helper, q.j.a.f.a.g.c reviewManager) {
            super();
            this.helper = helper;
            this.reviewManager = reviewManager;
        }

        @Override
        public final void a(r_2<ReviewInfo> request) {
            if (request.g()) {
                Object result = request.f();
                ReviewInfo reviewInfo = (ReviewInfo) result;
                Activity activity = helper.activity;
                // Launches the review flow through Play Core's dialog wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                // The review info is cast to q.j.a.f.a.g.a to read its g field.
                intent.putExtra("confirmation_intent", ((q.j.a.f.a.g.a) reviewInfo).g);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n_2 taskSource = new n_2<>();
                // The receiver wraps the same taskSource whose task is listened to below.
                intent.putExtra("result_receiver", new q.j.a.f.a.g.b(reviewManager.b, taskSource));
                activity.startActivity(intent);
                r_2 flow = taskSource.a;
                UpdateLastPromptedListener listener = new UpdateLastPromptedListener<>(this);
                Executor executor = q.j.a.f.a.i.e.a;
                flow.b.a(new q.j.a.f.a.i.g<>(executor, listener));
                flow.d();
            } else {
                Log.d("Error: ", String.valueOf(request.e()));
            }
        }
}
