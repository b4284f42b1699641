/*
 * Dispatches clicks on CoachReviewActivity controls by the mode given at construction. Mode 0
 * finishes the activity. Mode 1 submits the rating-bar value as an update to the shown coach
 * review, handing the response to a RateCoachReviewCallback. Modes 2 and 3 open
 * VideoPlayerActivity with the first or second submitted video. Mode 1 reads the activity's
 * statusBar, appComponent, authHeader, authStrategy and review fields directly, and all of them
 * must be non-null for the request to be sent.
 */
package unnamed;

import app.network.api.TrainingApi;
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem;
import ai.supersub.training.app.data.models.askacoach.UpdateCoachReviewUserRequest;
import ai.supersub.training.app.data.models.askacoach.VideoSubmission;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;
import app.analysis.listeners.RateCoachReviewCallback;
import ai.supersub.training.app.ui.activity.rallalio.VideoPlayerActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.List;

public final class CoachReviewClickListener implements View.OnClickListener {
    public final Object activity;
    /**
     * Values other than 0 to 3 reach the default branch and throw a NullPointerException.
     */
    public final int mode;

    public CoachReviewClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Holds the video URL for modes 2 and 3 and stays null unless a submission with a video is
        // found.
        String str = null;
        switch (this.mode) {
            case 0:
                ((CoachReviewActivity) this.activity).finish();
                return;
            case 1:
                CoachReviewActivity ctx = (CoachReviewActivity) this.activity;
                // The rating is compared exactly with 0.0f, so any nonzero value such as 0.5
                // passes; a zero rating shows a short toast (duration 0 is Toast.LENGTH_SHORT) and
                // sends nothing.
                if (ctx.getRatingBar().getRating() == ((float) 0)) {
                    Toast.makeText((CoachReviewActivity) this.activity, "Please submit your rating", 0).show();
                    return;
                }
                CoachReviewActivity ctx2 = (CoachReviewActivity) this.activity;
                float rating = ctx2.getRatingBar().getRating();
                ImageView imageView = ctx2.statusBar;
                if (imageView != null) {
                    // 0 is View.VISIBLE; the image is shown before the remaining fields are
                    // checked.
                    imageView.setVisibility(0);
                    // The nested checks run in the order statusBar, appComponent, authHeader,
                    // authStrategy, review, and the first null field ends the branch in its
                    // matching else.
                    TrainingApi reviewService = ctx2.appComponent;
                    if (reviewService != null) {
                        String str2 = ctx2.authHeader;
                        if (str2 != null) {
                            String str3 = ctx2.authStrategy;
                            if (str3 != null) {
                                SubmissionsItem submissionsItem = ctx2.review;
                                if (submissionsItem == null) {
                                    v.n.b.g.m("review");
                                    throw null;
                                }
                                // The submission id from _id and the coach review id both come
                                // from the same review object and identify which review the rating
                                // updates.
                                String submissionId = submissionsItem.get_id();
                                SubmissionsItem currentReview = ctx2.review;
                                if (currentReview != null) {
                                    String coachReviewId = currentReview.getCoachReviewId();
                                    // A rating of 4.0 becomes UpdateCoachReviewUserRequest(4.0f)
                                    // as the body and RateCoachReviewCallback(ctx2, 4.0f) as the
                                    // response handler.
                                    reviewService.updateCoachReview(str2, str3, submissionId, coachReviewId, new UpdateCoachReviewUserRequest(rating)).k(new RateCoachReviewCallback(ctx2, rating));
                                    return;
                                } else {
                                    v.n.b.g.m("review");
                                    throw null;
                                }
                            } else {
                                v.n.b.g.m("authStrategy");
                                throw null;
                            }
                        } else {
                            v.n.b.g.m("headerToken");
                            throw null;
                        }
                    } else {
                        v.n.b.g.m("reviewService");
                        throw null;
                    }
                } else {
                    v.n.b.g.m("statusBar");
                    throw null;
                }
            case 2:
                CoachReviewActivity ctx3 = (CoachReviewActivity) this.activity;
                // This mode reads the review through getReview() rather than the review field
                // checked in mode 1.
                List<VideoSubmission> submissionForAnalysis = ctx3.getReview().getSubmissionForAnalysis();
                if (submissionForAnalysis != null && !submissionForAnalysis.isEmpty()) {
                    // A null or empty list, or a null entry, leaves str null, and nothing is
                    // played.
                    VideoSubmission submission = submissionForAnalysis.get(0);
                    if (submission != null) {
                        str = submission.getVideo();
                    }
                }
                if (str == null) {
                    return;
                }
                VideoPlayerActivity.startVideoPlayer(ctx3, str, "Review");
                return;
            // Mode 3 plays the second submitted video, at index 1; a null list or a null entry
            // leaves str null.
            case 3:
                CoachReviewActivity ctx4 = (CoachReviewActivity) this.activity;
                List<VideoSubmission> submissionForAnalysis2 = ctx4.getReview().getSubmissionForAnalysis();
                if (submissionForAnalysis2 != null) {
                    VideoSubmission submission = submissionForAnalysis2.get(1);
                    if (submission != null) {
                        str = submission.getVideo();
                    }
                }
                v.n.b.g.c(str);
                VideoPlayerActivity.startVideoPlayer(ctx4, str, "Review");
                return;
            default:
                throw null;
        }
    }
}
