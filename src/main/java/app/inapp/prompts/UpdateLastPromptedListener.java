/*
 * Runs when the review flow task completes, without checking its outcome. It sends the timestamp
 * stored by InAppReviewHelper, with that helper's auth header, strategy and user id, to
 * updateUserLastPrompted. It subscribes an UpdateCheckObserver to the result and keeps that
 * observer in the helper's disposables.
 */
package app.inapp.prompts;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.updateuserlastprompted.UpdateuserLastPromptedDate;

import q.j.a.f.a.i.r_2;

import t.c.h;

public final class UpdateLastPromptedListener<ResultT> implements q.j.a.f.a.i.a<Void> {
    public final ReviewFlowListener helper;

    public UpdateLastPromptedListener(ReviewFlowListener helper) {
            super();
            this.helper = helper;
        }

        @Override
        public final void a(r_2<Void> request) {
            UpdateuserLastPromptedDate userLastPromptedDate = new UpdateuserLastPromptedDate(helper.helper.userInfo);

            InAppReviewHelper reviewHelper = helper.helper;

            h<UpdateSuccessResponse> compl = reviewHelper.viewModel.updateUserLastPrompted(reviewHelper.authHeader, reviewHelper.authStrategy, reviewHelper.userUid, userLastPromptedDate).
                    d(t.c.p.a.a_5).a(t.c.j.a.a.a());
            UpdateCheckObserver checkObserver = new UpdateCheckObserver();
            compl.b(checkObserver);

            // Held in the helper's CompositeDisposable so it can be disposed along with the
            // helper's other subscriptions.
            reviewHelper.disposables.add(checkObserver);
        }
}
