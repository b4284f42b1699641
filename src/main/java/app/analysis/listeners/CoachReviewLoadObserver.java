/*
 * Fills the coach review screen when a review response arrives: it reveals the toolbar and review
 * container, sets the question and the coach's general feedback, replaces the contents of the
 * technique-rating and areas-of-improvement adapters, and shows the user's earlier rating as
 * read-only when there is one. Every view and adapter is read from a public field of
 * CoachReviewActivity, so the activity must have bound them before the observed data emits. The
 * steps run in a fixed order, and a missing field or list stops the update partway, leaving
 * earlier changes in place.
 */
package app.analysis.listeners;

import ai.supersub.training.app.data.models.askacoach.AreasOfImprovementItem;
import ai.supersub.training.app.data.models.askacoach.GetCoachReviewResponse;
import ai.supersub.training.app.data.models.askacoach.Review;
import ai.supersub.training.app.data.models.askacoach.TechniqueRatingItem;
import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.adapter.AreasOfImprovementAdapter;
import app.ui.adapter.SkillRatingAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoachReviewLoadObserver<T> implements Observer<GetCoachReviewResponse> {
    public final CoachReviewActivity activity;

    public CoachReviewLoadObserver(CoachReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(GetCoachReviewResponse it) {
        // Everything shown below except the question comes from this response's review.
        Review review = it.getReview();
        ViewGroup viewGroup = this.activity.toolbarLayout;
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
            FrameLayout frameLayout = this.activity.reviewContainer;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
                TextView textView = this.activity.submissionDesc;
                if (textView != null) {
                    // The question is taken from the activity's own review, not from the response,
                    // so that review must already be set on the activity.
                    textView.setText(this.activity.getReview().getQuestion());
                    TextView textView2 = this.activity.tvCoachDesc;
                    if (textView2 != null) {
                        textView2.setText(review.getGeneralFeedback());
                        SkillRatingAdapter techniqueAdapter = this.activity.techniqueAdapter;
                        List<TechniqueRatingItem> technique_rating = review.getTechniqueRating();
                        // A null technique list fails here through Intrinsics.checkNotNull before
                        // either adapter is touched; a null adapter reaches the throw null below,
                        // which raises NullPointerException.
                        if (technique_rating == null) {
                            Intrinsics.checkNotNull(technique_rating);
                            throw null;
                        } else if (techniqueAdapter != null) {
                            Intrinsics.checkNotNullParameter(technique_rating, "newlist");
                            // Clear then addAll replaces the adapter's contents inside the same
                            // list object, and notifyDataSetChanged redraws every row.
                            techniqueAdapter.getSkills().clear();
                            techniqueAdapter.getSkills().addAll(technique_rating);
                            techniqueAdapter.notifyDataSetChanged();
                            AreasOfImprovementAdapter imagesAdapter = this.activity.imagesAdapter;
                            List<AreasOfImprovementItem> areas_of_improvement = review.getAreasOfImprovement();
                            // Same null rules as the technique list; by this point the technique
                            // ratings are already shown.
                            if (areas_of_improvement == null) {
                                Intrinsics.checkNotNull(areas_of_improvement);
                                throw null;
                            } else if (imagesAdapter != null) {
                                Intrinsics.checkNotNullParameter(areas_of_improvement, "newlist");
                                imagesAdapter.getItems().clear();
                                imagesAdapter.getItems().addAll(areas_of_improvement);
                                imagesAdapter.notifyDataSetChanged();
                                Number userRating = review.getUserRating();
                                // A missing rating leaves the bar as it was; a present one is
                                // converted to float, e.g. 4 becomes 4.0f.
                                if (userRating != null) {
                                    float rating = userRating.floatValue();
                                    this.activity.getRatingBar().setRating(rating);
                                    // Indicator mode makes the bar display-only, so the user
                                    // cannot change the rating shown here.
                                    this.activity.getRatingBar().setIsIndicator(true);
                                    return;
                                }
                                return;
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCoachDesc");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubmissionDesc");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llReviewLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("llToolbar");
            throw null;
        }
    }
}
